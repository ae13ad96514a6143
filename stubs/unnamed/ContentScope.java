// Stand-in for the Compose content scope a screen lambda receives (ColumnScope/BoxScope); only a type here.
package unnamed;

public interface ContentScope {
}
