/*
 * Shared kotlinx JSON setup, with encode and decode helpers that take the serializer explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The app's JSON (kotlinx): unknown keys are ignored, defaults are not written. */
public final class JsonCodec {
    /**
     * Because unknown keys are ignored, decode accepts replies carrying fields the app's classes
     * do not declare instead of throwing.
     */
    public final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    public String encode(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public Object decode(KSerializer serializer, String text) {
        return json.decodeFromString(serializer, text);
    }
}
