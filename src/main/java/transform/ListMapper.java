/*
 * Converts each list emitted by a CacheRepository table stream into a new list of properties, in
 * element order, using one EntryConverter per call.
 */
package transform;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;
import java.util.stream.Collectors;

// Maps a list of stored entities to properties; the class id selects the entity type.
public final class ListMapper implements Function {
    public final int classId;
    public final CacheRepository repository;

    public ListMapper(CacheRepository repository, int classId) {
        this.classId = classId;
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        // These ids differ from EntryConverter's: 0 uses converter 3 (flags), 1 uses 0
        // (CacheRecord), 2 uses 2 (longs), and any other id uses 1 (doubles). An empty list maps
        // to an empty list.
        switch (this.classId) {
            case 0:
                return (List) ((List) obj).stream().map(new EntryConverter(repository, 3)).collect(Collectors.toList());
            case 1:
                return (List) ((List) obj).stream().map(new EntryConverter(repository, 0)).collect(Collectors.toList());
            case 2:
                return (List) ((List) obj).stream().map(new EntryConverter(repository, 2)).collect(Collectors.toList());
            default:
                return (List) ((List) obj).stream().map(new EntryConverter(repository, 1)).collect(Collectors.toList());
        }
    }
}
