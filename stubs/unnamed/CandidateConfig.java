// Stand-in for a CameraX use-case config checked for support; only a type here.
package unnamed;

public interface CandidateConfig {
}
