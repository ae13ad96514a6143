// Stand-in for a library form view model (state cell of FormState); no job reaches it.
package unnamed;

public class FormViewModel {
    public final StateCell state = new StateCell();
}
