// Stand-in for a Compose config value handed to Decoder(Config2), which ignores it.
package unnamed;

public class Config2 {
}
