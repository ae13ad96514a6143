// Stand-in for Compose's collectAsState and LaunchedEffect as the UI files name them.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowCompose {
    public static StateValue collectAsState(Flow flow, ComposerScope composer) {
        // A plain Flow starts at null here; Compose's collectAsState needs an initial value unless
        // the flow is a StateFlow.
        return collectAsState(flow, flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null, composer);
    }

    public static StateValue collectAsState(Flow flow, Object initial, ComposerScope composer) {
        composer.startReplaceGroup(-1439883919);
        Object state = composer.rememberedValue();
        if (state == ComposerMarkers.empty) {
            state = new LazyStateSource(initial);
            composer.updateRememberedValue(state);
        }
        LazyStateSource target = (LazyStateSource) state;
        Function2 collect = (scope, continuation) -> flow.collect((value, c) -> {
            target.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        Effects.launchedKeys(collect, composer, flow);
        composer.endGroup(false);
        return target;
    }

    public static void launchedEffect(ContentModifier block, ComposerScope composer, Object key) {
        Effects.launchedKeys(block, composer, key);
    }
}
