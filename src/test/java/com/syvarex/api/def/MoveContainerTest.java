/*
 * Checks equals, hasNoMoves and canLearnMove on MoveContainer, starting from a container whose
 * lists are all empty and adding one move, X, to a single category at a time. ADD_ONE holds one
 * such change per category, each tutor type counting as its own, so each test walks all eight and
 * expects the lone move to be noticed.
 */
package com.syvarex.api.def;

import static org.junit.jupiter.api.Assertions.*;

import com.syvarex.core.enums.EnumTutorType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

class MoveContainerTest {
    /** Each adds "X" to one category. */
    private static final List<Consumer<MoveContainer>> ADD_ONE = Arrays.asList(
        m -> m.alphaMoves.add("X"), m -> m.levelMoves.put(2, list("X")), m -> m.tmTRMoves.add("X"),
        m -> m.eggMoves.add("X"), m -> m.evolutionMoves.add("X"),
        m -> m.tutorMoves.get(EnumTutorType.Transfer).add("X"),
        m -> m.tutorMoves.get(EnumTutorType.Regular).add("X"),
        m -> m.tutorMoves.get(EnumTutorType.Event).add("X"));

    /**
     * Wrapped in an ArrayList so the tests can add to it.
     */
    private static List<String> list(String... moves) {
        return new ArrayList<>(Arrays.asList(moves));
    }

    /**
     * Every field gets a fresh list, and tutorMoves holds one per tutor type, so the
     * tutorMoves.get calls in ADD_ONE never return null.
     */
    private static MoveContainer empty() {
        MoveContainer moves = new MoveContainer();
        moves.alphaMoves = list();
        moves.levelMoves = new HashMap<>();
        moves.tmTRMoves = list();
        moves.eggMoves = list();
        moves.evolutionMoves = list();
        moves.tutorMoves = new HashMap<>();
        for (EnumTutorType type : EnumTutorType.values()) {
            moves.tutorMoves.put(type, list());
        }
        return moves;
    }

    private static MoveContainer with(Consumer<MoveContainer> add) {
        MoveContainer moves = empty();
        add.accept(moves);
        return moves;
    }

    @Test
    void equalsComparesEveryListAndTheThreeTutorLists() {
        assertEquals(empty(), empty());
        for (Consumer<MoveContainer> add : ADD_ONE) {
            assertNotEquals(empty(), with(add));
        }
        // A list under a null key counts for nothing: equals is expected to compare only the three
        // tutor types.
        assertEquals(empty(), with(m -> m.tutorMoves.put(null, list("X"))));
    }

    @Test
    void hasNoMovesCountsNullAndEmptyListsAsNone() {
        // Nothing but tutorMoves is set here, and its Event list is null, yet the container must
        // still report no moves.
        MoveContainer none = new MoveContainer();
        none.tutorMoves = new HashMap<>();
        none.tutorMoves.put(EnumTutorType.Event, null);
        assertTrue(none.hasNoMoves());
        assertTrue(empty().hasNoMoves());
        for (Consumer<MoveContainer> add : ADD_ONE) {
            assertFalse(with(add).hasNoMoves());
        }
    }

    @Test
    void canLearnMoveSearchesEveryCategoryExactly() {
        for (Consumer<MoveContainer> add : ADD_ONE) {
            assertTrue(with(add).canLearnMove("X"));
            // Matching is case-sensitive: lower-case x must not find the stored X.
            assertFalse(with(add).canLearnMove("x"));
        }
    }
}
