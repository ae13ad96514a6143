// Stand-in for camera-pipe's StreamFormat; only used as a type here.
package unnamed;

public class ImageFormatOption {
}
