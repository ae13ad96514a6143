package unnamed;

/** Home's view model as AuthScreenLambda kind 8 hands it to Widgets.homeScreen: TunnelViewModel. */
public interface HomeModel {
}
