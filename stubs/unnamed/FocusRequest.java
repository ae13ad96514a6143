// Stand-in for Compose's FocusRequester.
package unnamed;

public class FocusRequest {
    public static void request(FocusRequest requester) {
    }
}
