// Stand-in for Kotlin's KMappedMarker.
package unnamed;

public interface rd1 extends kotlin.jvm.internal.markers.KMappedMarker {
}
