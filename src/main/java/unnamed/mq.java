/*
 * Holds a single Shader. b ignores its long argument and always returns that same Shader instance.
 */
package unnamed;

import android.graphics.Shader;

public final class mq extends js2 {
    public final Shader shader;

    public mq(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader b(long j) {
        return this.shader;
    }
}
