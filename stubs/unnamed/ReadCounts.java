// Stand-in for androidx.collection's MutableObjectIntMap of reads; only used as a type here.
package unnamed;

public class ReadCounts {
}
