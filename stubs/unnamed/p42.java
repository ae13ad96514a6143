// Stand-in for Compose's ParentDataModifierNode (modifyParentData as n0).
package unnamed;

public interface p42 {
    Object n0(Object parentData);
}
