/*
 * A thrown projectile that steps along its motion on each update, picks the nearest entity or
 * block in its path, and damages the NobleBattle the thrower has with one Arcanine form when it
 * strikes that Pokémon. The update finds the hit and passes it to func_70184_a only when Forge
 * does not cancel the impact and field_72995_K is false. It then moves the projectile, eases its
 * rotation, and applies drag and gravity. func_70184_a reads and edits the shared static
 * NobleBattle.nobleBattleMap. It removes a battle once its health reaches zero, and otherwise may
 * start one of three attack animations.
 */
package com.syvarex.common.entity.projectiles;

import com.syvarex.api.events.battles.DefeatNobleEvent;
import com.syvarex.common.battle.attacks.animations.AttackAnimationBiggerLeapForward;
import com.syvarex.common.battle.attacks.animations.AttackAnimationChargeAtPlayer;
import com.syvarex.common.battle.attacks.animations.AttackAnimationLaunchProjectile;
import com.syvarex.common.battle.nobles.NobleBattle;
import com.syvarex.common.entity.pixelmon.EntityPixelmon;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.util.helper.RandomHelper;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.UUID;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

public class EntityVolcanoBalm extends EntityThrowable {

    public EntityVolcanoBalm(World worldIn) {
        super(worldIn);
        // Only this constructor sets the 0.25 by 0.25 size; the shooter constructor does not call
        // func_70105_a.
        func_70105_a(0.25f, 0.25f);
    }

    public EntityVolcanoBalm(World world, EntityPlayer shooter) {
        super(world, shooter);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_() {
        // The three coordinates are copied into field_70142_S, field_70137_T and field_70136_U
        // before the motion is added further down, so those fields keep the values from the start
        // of this update.
        this.field_70142_S = this.field_70165_t;
        this.field_70137_T = this.field_70163_u;
        this.field_70136_U = this.field_70161_v;

        // The counter only goes down while it is positive, so it stops at zero.
        if (this.field_70191_b > 0) {
            --this.field_70191_b;
        }

        // While field_174854_a is set, the projectile stays where it is as long as the block at
        // the stored coordinates is still field_174853_f. It counts these updates in field_70194_h
        // and removes itself on the 1200th. The early return skips all movement.
        if (field_174854_a) {
            IBlockState blockState = field_70170_p
                    .func_180495_p(new BlockPos(field_145788_c, field_145786_d, field_145787_e));
            if (blockState.func_177230_c() == field_174853_f) {
                ++field_70194_h;

                if (field_70194_h == 1200) {
                    this.func_70106_y();
                }

                return;
            }

            // The block has changed, so the flag clears and each motion component is scaled by a
            // random factor in [0, 0.2). For example, a nextFloat of 0.5 leaves 10% of the speed.
            // Both counters then restart.
            this.field_174854_a = false;
            this.field_70159_w *= field_70146_Z.nextFloat() * 0.2F;
            this.field_70181_x *= field_70146_Z.nextFloat() * 0.2F;
            this.field_70179_y *= field_70146_Z.nextFloat() * 0.2F;
            field_70194_h = 0;
            field_70195_i = 0;
        } else {
            ++field_70195_i;
        }

        Vec3d position = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        Vec3d positionChange = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);
        // Traces blocks from the current position to where this update's motion would take it. On
        // a hit, the end point is cut back to the hit point, so entities beyond that block are not
        // considered.
        RayTraceResult raytraceResult = this.field_70170_p.func_72901_a(position, positionChange, true);
        position = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        positionChange = new Vec3d(this.field_70165_t + this.field_70159_w, this.field_70163_u + this.field_70181_x, this.field_70161_v + this.field_70179_y);

        if (raytraceResult != null) {
            positionChange = new Vec3d(raytraceResult.field_72307_f.field_72450_a, raytraceResult.field_72307_f.field_72448_b, raytraceResult.field_72307_f.field_72449_c);
        }

        Entity hitEntity = null;
        // Candidates are entities in this projectile's box, stretched by the motion and grown by 1
        // on every side.
        List<Entity> candidates = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72321_a(this.field_70159_w, this.field_70181_x, this.field_70179_y).func_186662_g(1));
        double closestDistance = 0;
        boolean ignoredEntityNear = false;

        for (Entity candidate : candidates) {
            if (candidate.func_70067_L()) {
                // field_184539_c is never chosen as the hit. Early on, while field_70173_aa is
                // below 2, field_70192_c is set and nothing is stored yet, the first collidable
                // candidate becomes that ignored entity.
                if (candidate == field_184539_c) {
                    ignoredEntityNear = true;
                } else if (field_70192_c != null && field_70173_aa < 2 && field_184539_c == null) {
                    field_184539_c = candidate;
                    ignoredEntityNear = true;
                } else {
                    ignoredEntityNear = false;
                    // Each candidate's box is grown by 0.3 before it is clipped against the
                    // segment, so a hit can register slightly outside the entity's own box.
                    AxisAlignedBB candidateBox = candidate.func_174813_aQ().func_186662_g(0.30000001192092896D);
                    RayTraceResult candidateHit = candidateBox.func_72327_a(position, positionChange);

                    if (candidateHit != null) {
                        double distance = position.func_72436_e(candidateHit.field_72307_f);

                        // A closestDistance of 0 means no candidate yet. The smallest squared
                        // distance to the hit point wins.
                        if (distance < closestDistance || closestDistance == 0) {
                            hitEntity = candidate;
                            closestDistance = distance;
                        }
                    }
                }
            }
        }

        // The ignored entity stays stored while it is near. Once it is absent, field_184540_av
        // counts down from 2 and the entity is dropped on the third update in a row without it (2,
        // 1, 0, then cleared).
        if (this.field_184539_c != null) {
            if (ignoredEntityNear) {
                this.field_184540_av = 2;
            } else if (this.field_184540_av-- <= 0) {
                field_184539_c = null;
            }
        }

        // An entity found along the possibly shortened segment replaces the block result.
        if (hitEntity != null) {
            raytraceResult = new RayTraceResult(hitEntity);
        }

        if (raytraceResult != null) {
            // A hit on a block equal to Blocks.field_150427_aO calls func_181015_d with that
            // position instead of the impact handler.
            if (raytraceResult.field_72313_a == RayTraceResult.Type.BLOCK && this.field_70170_p
                    .func_180495_p(raytraceResult.func_178782_a()).func_177230_c() == Blocks.field_150427_aO) {
                this.func_181015_d(raytraceResult.func_178782_a());
            } else
                if (!net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, raytraceResult) && !this.field_70170_p.field_72995_K) {
                    this.func_70184_a(raytraceResult);
                }
        }

        // The position advances by the full motion even after an impact during this update.
        this.field_70165_t += this.field_70159_w;
        this.field_70163_u += this.field_70181_x;
        this.field_70161_v += this.field_70179_y;
        float horizontalSpeed = MathHelper.func_76133_a((this.field_70159_w * this.field_70159_w) + (this.field_70179_y * this.field_70179_y));
        // Yaw and pitch come from the atan2 of the motion, converted to degrees.
        this.field_70177_z = (float) (MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(this.field_70181_x, horizontalSpeed) * (180D / Math.PI));

        // These loops shift the previous angles by whole turns until they lie within 180 degrees
        // of the new ones, so the 0.2 easing below takes the short way round. For example, a new
        // pitch of 10 and a previous pitch of 350 make the previous -10, giving -10 + 20 * 0.2 =
        // -6.
        while (this.field_70125_A - this.field_70127_C < -180.0F) {
            this.field_70127_C -= 360.0F;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F) {
            this.field_70127_C += 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B < -180.0F) {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F) {
            this.field_70126_B += 360.0F;
        }

        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
        // Motion keeps 99% per update, or 80% when func_70090_H() is true. In that case four
        // WATER_BUBBLE particles also spawn a quarter of the motion behind the projectile.
        float drag = 0.99F;
        float gravity = func_70185_h();

        if (this.func_70090_H()) {
            for (int i = 0; i < 4; ++i) {
                float bubbleOffset = 0.25F;
                this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - (this.field_70159_w * bubbleOffset), this.field_70163_u - (this.field_70181_x * bubbleOffset),
                        this.field_70161_v - (this.field_70179_y * bubbleOffset), this.field_70159_w, this.field_70181_x, this.field_70179_y);
            }
            drag = 0.8F;
        }

        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;

        // Gravity from func_70185_h() is subtracted after drag is applied, unless func_189652_ae()
        // is true.
        if (!this.func_189652_ae()) {
            this.field_70181_x -= gravity;
        }

        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    protected void func_70184_a(RayTraceResult result) {
        // Only EntityPixelmon hits do anything. The projectile removes itself on any such hit,
        // before the species and form checks.
        if (result.field_72308_g != null && result.field_72308_g instanceof EntityPixelmon) {
            this.func_70106_y();
            EntityPixelmon pokemonHit = (EntityPixelmon) result.field_72308_g;
            // Only an Arcanine with form 11 takes damage.
            if (pokemonHit.getSpecies() == EnumSpecies.Arcanine && pokemonHit.getForm() == 11) {
                UUID pokemonUUID = pokemonHit.func_110124_au();
                // The thrower is looked up again after a reload; a balm without one changes no battle.
                if (this.func_85052_h() == null) return;
                UUID playerUUID = this.func_85052_h().func_110124_au();
                // If no battle is keyed by the thrower's UUID, there is nothing to damage.
                if (!NobleBattle.nobleBattleMap.containsKey(playerUUID)) return;
                try {
                    // removeIf walks the whole map and compares keys and Pokémon UUIDs as strings,
                    // ignoring case. An entry is removed only when the lambda returns true, which
                    // happens only on defeat.
                    NobleBattle.nobleBattleMap.entrySet().removeIf(entry -> {
                        UUID uuid = entry.getKey();
                        if (uuid.toString().equalsIgnoreCase(playerUUID.toString())) {
                            NobleBattle battle = entry.getValue();
                            EntityPixelmon entityPixelmon = battle.getPokemon().getEntityPixelmon();
                            if (entityPixelmon.func_110124_au().toString().equalsIgnoreCase(pokemonUUID.toString())) {
                                double multiplier;
                                // Damage is 1.52 times a multiplier. On the 6% chance the
                                // multiplier is 3.75, giving 5.7; otherwise it is a value between
                                // 2.4 and 2.8 from RandomHelper, so 2.5 gives 3.8.
                                if (RandomHelper.getRandomChance(0.06)) {
                                    multiplier = 3.75;
                                } else {
                                    multiplier = RandomHelper.getRandomNumberBetween(2.4f, 2.8f);
                                }
                                float dmg = (float) (1.52 * multiplier);
                                battle.currentHealth -= dmg;

                                // At zero or below, the battle's frenzy gauge gets
                                // func_186758_d(false) and func_186761_b for the player. The
                                // player is then told, a DefeatNobleEvent is posted and the
                                // Pokémon entity is removed. Returning true drops the battle from
                                // the map.
                                if (battle.currentHealth <= 0) {
                                    battle.getFrenzyGauge().func_186758_d(false);
                                    battle.getFrenzyGauge().func_186761_b(battle.getPlayer().getEntityPlayer());
                                    battle.getPlayer().getEntityPlayer().func_145747_a(new TextComponentString("You defeated Arcanine!"));
                                    DefeatNobleEvent event = new DefeatNobleEvent(battle.getPlayer().getEntityPlayer(), battle.getPokemon().getEntityPixelmon());
                                    MinecraftForge.EVENT_BUS.post(event);
                                    battle.getPokemon().getEntityPixelmon().func_70106_y();
                                    return true;
                                }

                                // A battle that survives updates its gauge and may answer with one
                                // animation. Each chance is drawn anew, so the second and third
                                // are tried only after the earlier draws fail, and possibly none
                                // plays.
                                battle.updateFrenzyGauge();

                                if (RandomHelper.getRandomChance(0.33)) {
                                    AttackAnimationBiggerLeapForward animation = new AttackAnimationBiggerLeapForward();
                                    animation.doMove(battle.getPokemon().getEntityPixelmon(), battle.getPlayer().getEntityPlayer());
                                } else if (RandomHelper.getRandomChance(0.33)) {
                                    AttackAnimationLaunchProjectile animation = new AttackAnimationLaunchProjectile();
                                    animation.doMove(battle.getPokemon().getEntityPixelmon(), battle.getPlayer().getEntityPlayer());
                                } else if (RandomHelper.getRandomChance(0.33)) {
                                    AttackAnimationChargeAtPlayer animation = new AttackAnimationChargeAtPlayer();
                                    animation.doMove(battle.getPokemon().getEntityPixelmon(), battle.getPlayer().getEntityPlayer());
                                }
                            }
                        }
                        return false;
                    });
                } catch (ConcurrentModificationException ignored) {
                }
            }
        }
    }
}
