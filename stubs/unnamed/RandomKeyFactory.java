// Stand-in for activity-compose's launcher key factory: a random UUID string.
package unnamed;

import java.util.UUID;

public final class RandomKeyFactory implements ActionCallback {
    public final byte kind;

    public RandomKeyFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object run() {
        return UUID.randomUUID().toString();
    }
}
