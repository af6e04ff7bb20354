package collections;

import java.util.HashSet;

/** Stand-in for androidx.collection.MutableScatterSet as the recomposer adds to it. */
public class ObjectSet extends HashSet<Object> {
}
