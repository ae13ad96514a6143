// Stand-in for androidx.activity ComponentActivity as a view-model factory owner.
package unnamed;

public interface ActivityOwner extends ViewModelOwner$Factory {
}
