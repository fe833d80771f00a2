/*
 * Completes a task whose callback carries no value. On success, null is inserted at index 0 of the
 * held results list and the resolver receives that list. On failure, it receives
 * Store.errorList(cause).
 */
package app.prepend;

import tasks.Tasks;

import java.util.ArrayList;

class PrependNullSecond implements Store.VoidCallback {
    final ArrayList results;
    final Tasks.Resolver resolver;
    PrependNullSecond(ArrayList results, Tasks.Resolver resolver) {
        this.results = results ;
        this.resolver = resolver ;
    }
    @Override
    public void onSuccess() {
        // Existing entries shift right, so [a, b] becomes [null, a, b].
        results.add(0,null) ;
        resolver.set(results) ;
    }
    @Override
    public void onFailure(Throwable cause) {
        resolver.set(Store.errorList(cause)) ;
    }
}
