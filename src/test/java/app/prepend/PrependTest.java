/*
 * Checks the prepend callbacks, each built by a constructor reference from a results list and a
 * resolver. On success, a value callback must put its value at index 0 and resolve with that same
 * list, and a void callback must put null there. On failure, every callback must resolve with a
 * one-element list holding the cause and leave the results list as it was. A value of the wrong
 * type must throw before anything changes.
 */
package app.prepend;

import org.junit.jupiter.api.Test;
import tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import static org.junit.jupiter.api.Assertions.*;

class PrependTest {
    /**
     * The result is typed Object, so each test casts it to whichever callback interface the
     * maker's group produces.
     */
    interface Maker extends BiFunction<ArrayList, Tasks.Resolver, Object> {
    }
    static final List<Maker> STRINGS = List.of(PrependStringFirst::new, PrependStringSecond::new,
            PrependStringThird::new, PrependStringFourth::new, PrependStringFifth::new);
    static final List<Maker> RECORDS = List.of(PrependRecordFirst::new, PrependRecordSecond::new,
            PrependRecordThird::new, PrependRecordFourth::new, PrependRecordFifth::new,
            PrependRecordSixth::new, PrependRecordSeventh::new);
    static final List<Maker> NULLS = List.of(PrependNullFirst::new, PrependNullSecond::new,
            PrependNullThird::new, PrependNullFourth::new, PrependNullFifth::new,
            PrependNullSixth::new, PrependNullSeventh::new, PrependNullEighth::new);
    static final List<Maker> ENTRIES = List.of(PrependEntryResult::new);
    static final List<Maker> LISTS = List.of(PrependListResult::new);

    /**
     * Each callback gets a fresh list ["a"], so a change made by one callback cannot leak into the
     * next check.
     */
    static ArrayList results() {
        ArrayList results = new ArrayList() ;
        results.add("a") ;
        return results ;
    }

    static void prependsValue(List<Maker> makers, Object value) {
        for (Maker maker : makers) {
            ArrayList results = results() ;
            Tasks.Resolver resolver = new Tasks.Resolver() ;
            ((Store.ValueCallback) maker.apply(results, resolver)).onSuccess(value) ;
            // getNow(null) gives null if the resolver is not yet set, so this also requires
            // onSuccess to resolve at once, with this exact list rather than a copy.
            assertSame(results, resolver.getNow(null)) ;
            // For "b", the expected list is ["b", "a"].
            assertEquals(List.of(value, "a"), results) ;
        }
    }

    @Test
    void stringGoesToFront() {
        prependsValue(STRINGS, "b") ;
    }

    @Test
    void recordGoesToFront() {
        prependsValue(RECORDS, new Store.Record()) ;
    }

    @Test
    void entryGoesToFront() {
        prependsValue(ENTRIES, new Store.Entry()) ;
    }

    @Test
    void listGoesInAsOneElement() {
        // The list stays whole, so the expected result is [["x", "y"], "a"], of size 2 rather than
        // 3.
        prependsValue(LISTS, List.of("x", "y")) ;
    }

    @Test
    void voidSuccessPutsNullInFront() {
        for (Maker maker : NULLS) {
            ArrayList results = results() ;
            Tasks.Resolver resolver = new Tasks.Resolver() ;
            ((Store.VoidCallback) maker.apply(results, resolver)).onSuccess() ;
            assertSame(results, resolver.getNow(null)) ;
            assertEquals(2, results.size()) ;
            assertNull(results.get(0)) ;
            assertEquals("a", results.get(1)) ;
        }
    }

    @Test
    void failureResolvesErrorListAndLeavesResults() {
        for (List<Maker> makers : List.of(STRINGS, RECORDS, NULLS, ENTRIES, LISTS)) {
            for (Maker maker : makers) {
                ArrayList results = results() ;
                Tasks.Resolver resolver = new Tasks.Resolver() ;
                Throwable cause = new IllegalStateException("down") ;
                Object callback = maker.apply(results, resolver) ;
                // NULLS makers yield a VoidCallback and the other groups yield a ValueCallback, so
                // instanceof picks the onFailure to call.
                if (callback instanceof Store.VoidCallback) {
                    ((Store.VoidCallback) callback).onFailure(cause) ;
                } else {
                    ((Store.ValueCallback) callback).onFailure(cause) ;
                }
                assertEquals(List.of(cause), resolver.getNow(null)) ;
                assertEquals(List.of("a"), results) ;
            }
        }
    }

    @Test
    void wrongTypeThrowsBeforeListChanges() {
        // NULLS is left out because a void onSuccess takes no value to mistype.
        for (List<Maker> makers : List.of(STRINGS, RECORDS, ENTRIES, LISTS)) {
            for (Maker maker : makers) {
                ArrayList results = results() ;
                Tasks.Resolver resolver = new Tasks.Resolver() ;
                Store.ValueCallback callback = (Store.ValueCallback) maker.apply(results, resolver) ;
                // Integer 42 fits none of the expected types; the lines after require the list
                // unchanged and the resolver not done.
                assertThrows(ClassCastException.class, () -> callback.onSuccess(42)) ;
                assertEquals(List.of("a"), results) ;
                assertFalse(resolver.isDone()) ;
            }
        }
    }
}
