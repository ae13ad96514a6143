// Stand-in for Compose ui-graphics ShaderBrush (createShader(size) as b).
package unnamed;

import android.graphics.Shader;

public abstract class js2 {
    public abstract Shader b(long size);
}
