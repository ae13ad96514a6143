// Stand-in for Compose UI's Modifier interface (foldIn, all, then); modifiers are inert values here.
package unnamed;

public interface sr1 {
    Object a(ContentModifier operation, Object initial);

    boolean b(ApiProvider predicate);

    sr1 c(sr1 other);
}
