/*
 * Completes a pending task with a list of results. On success, the returned List goes to the front
 * of the held results list, and the resolver receives that list. On failure, the resolver receives
 * Store.errorList(cause) and results is left unchanged.
 */
package app.prepend;

import tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

class PrependListResult implements Store.ValueCallback {
    final ArrayList results;
    final Tasks.Resolver resolver;
    PrependListResult(ArrayList results, Tasks.Resolver resolver) {
        this.results = results ;
        this.resolver = resolver ;
    }
    @Override
    public void onSuccess(Object value) {
        this.prepend((List)value);
    }
    @Override
    public void onFailure(Throwable cause) {
        resolver.set(Store.errorList(cause)) ;
    }
    public void prepend(List res) {
        // The whole list is inserted as one element, not spliced in, so [a] plus [x, y] gives [[x,
        // y], a].
        results.add(0,res) ;
        resolver.set(results) ;
    }
}
