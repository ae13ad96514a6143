// Stand-in for AndroidX's ActivityResultRegistry: a launch starts the contract's intent for a result, and the
// activity's result goes to the callback registered under that request code.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class Abort {
    public final Activity activity;
    final Map<String, Integer> codes = new HashMap<>();
    final Map<Integer, Delay> contracts = new HashMap<>();
    final Map<Integer, ApiProvider> callbacks = new HashMap<>();

    public Abort(Activity activity) {
        this.activity = activity;
    }

    public int register(String key, Delay contract, ApiProvider callback) {
        Integer code = codes.get(key);
        if (code == null) {
            // Codes run upward from 0x10000 in registration order, unlike AndroidX's registry,
            // which picks a random code at or above 0x10000.
            code = 0x10000 + codes.size();
            codes.put(key, code);
        }
        contracts.put(code, contract);
        callbacks.put(code, callback);
        return code;
    }

    public void unregister(String key) {
        Integer code = codes.get(key);
        if (code != null) {
            // The key keeps its code after unregistering, while AndroidX drops the key, so
            // registering it again there may get a different code.
            contracts.remove(code);
            callbacks.remove(code);
        }
    }

    public void launch(int code, Object input) {
        Delay contract = contracts.get(code);
        if (contract == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        activity.startActivityForResult(contract.createIntent(activity, input), code);
    }

    public boolean dispatchResult(int code, int resultCode, Intent data) {
        ApiProvider callback = callbacks.get(code);
        if (callback == null) {
            return false;
        }
        callback.invoke(contracts.get(code).parseResult(resultCode, data));
        return true;
    }
}
