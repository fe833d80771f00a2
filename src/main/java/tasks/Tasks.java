package tasks;

import java.util.concurrent.CompletableFuture;

public class Tasks {
    // A task's result, set once by a callback; get() waits until it is set.
    public static class Resolver extends CompletableFuture<Object> {
        public void set(Object value) {
            complete(value) ;
        }
    }
}
