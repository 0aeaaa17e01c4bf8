package com.syvarex.api.pokemon;

import java.util.Objects;

/**
 * A description of Pokemon: a species name and optional key:value arguments, of which f (the
 * form) is read, as in PokemonSpec.from("Avalugg", "f:11"). Two specs are equal when their name
 * and form are.
 */
public class PokemonSpec {
    public String name;
    public Integer form;

    public static PokemonSpec from(String... args) {
        PokemonSpec spec = new PokemonSpec();
        spec.name = args[0];
        for (int i = 1; i < args.length; i++) {
            String[] keyValue = args[i].split(":", 2);
            if (keyValue[0].equals("f")) {
                spec.form = Integer.parseInt(keyValue[1]);
            }
        }
        return spec;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PokemonSpec)) return false;
        PokemonSpec spec = (PokemonSpec) other;
        return Objects.equals(name, spec.name) && Objects.equals(form, spec.form);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, form);
    }

    @Override
    public String toString() {
        return form == null ? name : name + " f:" + form;
    }
}
