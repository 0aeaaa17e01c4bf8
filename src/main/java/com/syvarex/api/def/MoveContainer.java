/*
 * Holds a species' learnable moves as name lists, grouped by how they are learned, and answers
 * equality, emptiness and membership questions across every group. Plain lists hold move names,
 * while the two maps hold name lists keyed by an Integer or by tutor type. All three methods read
 * the public fields directly, so callers fill the fields before calling them.
 */
package com.syvarex.api.def;

import com.google.common.collect.Streams;
import com.syvarex.core.enums.EnumTutorType;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Container for move data.
 */
public class MoveContainer {
    public List<String> alphaMoves;
    public HashMap<Integer, List<String>> levelMoves;
    public List<String> tmTRMoves;
    public HashMap<EnumTutorType, List<String>> tutorMoves;
    public List<String> evolutionMoves;
    public List<String> eggMoves;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof MoveContainer)) return false;
        MoveContainer mc = (MoveContainer) object;

        if (!alphaMoves.equals(mc.alphaMoves)) return false;
        if (!levelMoves.equals(mc.levelMoves)) return false;
        if (!tmTRMoves.equals(mc.tmTRMoves)) return false;
        if (!eggMoves.equals(mc.eggMoves)) return false;
        if (!evolutionMoves.equals(mc.evolutionMoves)) return false;

        // Tutor moves are compared only under the Transfer, Regular and Event keys, so lists
        // stored under any other tutor type do not affect equality.
        if (!tutorMoves.get(EnumTutorType.Transfer).equals(mc.tutorMoves.get(EnumTutorType.Transfer))) return false;
        if (!tutorMoves.get(EnumTutorType.Regular).equals(mc.tutorMoves.get(EnumTutorType.Regular))) return false;
        return tutorMoves.get(EnumTutorType.Event).equals(mc.tutorMoves.get(EnumTutorType.Event));
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean hasNoMoves() {
        // A group counts as empty when it is null or has no entries, and the first group with
        // entries ends the check with false.
        if (this.alphaMoves != null && !this.alphaMoves.isEmpty()) return false;
        if (this.levelMoves != null && !this.levelMoves.isEmpty()) return false;
        if (this.tmTRMoves != null && this.tmTRMoves.size() != 0) return false;
        if (this.eggMoves != null && this.eggMoves.size() != 0) return false;
        if (this.evolutionMoves != null && this.evolutionMoves.size() != 0) return false;

        // Each tutor list is checked on its own, so a map holding only null or empty lists still
        // counts as having no moves.
        for (List<String> list : this.tutorMoves.values())
            if (list != null && list.size() != 0) return false;
        return true;
    }

    public boolean canLearnMove(String name) {
        // The two maps' list values are flattened and joined with the flat lists into one stream,
        // which stops at the first exact string match.
        return (Streams.concat(
                this.levelMoves.values().stream().flatMap(Collection::stream), this.alphaMoves.stream(), this.tmTRMoves.stream(), this.eggMoves.stream(), this.evolutionMoves.stream(), this.tutorMoves.values().stream().flatMap(Collection::stream)
        ).anyMatch(name::equals));
    }
}
