/*
 * Models a rideable, owned bike creature. Its variant name is synced through the data manager
 * under dwBikeEnum, and the variant and owner UUID are saved in NBT. A main-hand interaction
 * either mounts the player or, when func_70093_af is true and the hand is empty, gives back the
 * bike's item and removes the entity. While ridden, the movement method steers from the first
 * passenger's rotation and inputs, and a fall distance above 10 destroys the bike. On the client,
 * each tick advances a delay counter that limits how often checkAnimation may swap between IDLE
 * and WALK.
 */
package com.syvarex.common.entity.bikes;

import com.syvarex.client.models.BikeModelSmd;
import com.syvarex.client.models.PixelmonModelRegistry;
import com.syvarex.client.models.smd.AnimationType;
import com.syvarex.client.models.smd.ValveStudioModel;
import com.syvarex.common.entity.pixelmon.helpers.animation.AnimationVariables;
import com.syvarex.common.entity.pixelmon.helpers.animation.IncrementingVariable;
import com.syvarex.core.config.PixelmonConfig;
import com.syvarex.core.enums.items.EnumBike;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.jetbrains.annotations.NotNull;

public class EntityBike extends EntityCreature implements IEntityOwnable {

    /**
     * Holds the EnumBike constant's name as a String so the variant reaches clients; getEnumBike
     * turns it back with EnumBike.get.
     */
    public static DataParameter<String> dwBikeEnum = EntityDataManager
            .func_187226_a(EntityBike.class, DataSerializers.field_187194_d);
    private UUID ownerUUID;
    private AnimationType animationType;
    private AnimationVariables animationVariables;
    /**
     * Stays false until the first checkAnimation call; while false, the tick resets the delay
     * counter.
     */
    public boolean animationCounting = false;
    public boolean animationSwap = false;
    /**
     * With 3, a client counting from 0 reaches 1, 2, then 3 on the third tick, which sets
     * animationSwap and resets the counter, so a swap opens once every third tick.
     */
    static int animationDelayLimit = 3;
    int animationDelayCounter = 0;

    public EntityBike(World worldObj) {
        super(worldObj);
        ((PathNavigateGround) this.func_70661_as()).func_179693_d(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70138_W = 1.0F;
        // The initial box spans x and y by one either side but z from 2 behind to 10 ahead;
        // func_70107_b replaces it with a square box as soon as a position is set.
        func_174826_a(
                new AxisAlignedBB(field_70165_t - 1.0D, field_70163_u - 1.0D, field_70161_v - 2.0D, field_70165_t + 1.0D, field_70163_u + 1.0D, field_70161_v + 10.0D));
        // Registers the key with a default of "Red" before setEnumBike or NBT reading overwrites
        // it.
        this.field_70180_af.func_187214_a(dwBikeEnum, "Red");
    }

    public EntityBike(World world, EnumBike bike) {
        this(world);
        this.setEnumBike(bike);
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Uses the configured bike speed, which the ridden movement path later reads back.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(PixelmonConfig.bikeSpeed);
    }

    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("BikeEnum", this.field_70180_af.func_187225_a(dwBikeEnum));
        if (this.ownerUUID != null) {
            nbt.func_186854_a("owner", this.ownerUUID);
        }
    }

    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        // The stored string goes through EnumBike.get and back to name(), so the synced value is
        // always a constant's name.
        this.field_70180_af.func_187227_b(dwBikeEnum, EnumBike.get(nbt.func_74779_i("BikeEnum")).name());
        // The owner is cleared to null when the tag is absent, so the bike becomes unowned rather
        // than keeping a stale UUID.
        this.ownerUUID = nbt.func_186855_b("owner") ? nbt.func_186857_a("owner") : null;
    }

    @Override
    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float height = 2.0F;
        // Height is fixed at 2, so halfWidth equals field_70130_N; for a width of 1.5 the box is 3
        // wide and 2 tall, resting on y.
        float halfWidth = height * this.field_70130_N / 2.0F;
        func_174826_a(new AxisAlignedBB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth));
    }

    public boolean func_70067_L() {
        return true;
    }

    @Override
    public boolean func_70104_M() {
        // Mirrors func_184207_aI, the same check the movement method uses to decide whether to
        // steer from the controller.
        return this.func_184207_aI();
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // The checks run in order, and each returns false before any state changes: client side or
        // dead, off hand, already ridden, then a foreign owner.
        if (this.field_70170_p.field_72995_K || this.field_70128_L) {
            return false;
        } else if (hand != EnumHand.MAIN_HAND) {
            return false;
        } else if (this.func_184179_bs() != null) {
            // Only the current rider hears the sound; any other player just gets false.
            if (this.func_184179_bs() == player) {
                func_184185_a(SoundEvents.field_187604_bf, 1.0F, 1.0F);
            }

            return false;
        } else if (this.hasOwner() && !this.func_184753_b().equals(player.func_110124_au()) && !player.func_184812_l_()) {
            player.func_145747_a(new TextComponentTranslation("entity.bike.notowner"));
            return false;
        } else {
            ItemStack item = player.func_184586_b(hand);
            // Three outcomes: func_70093_af true with an empty hand returns the bike item and
            // removes the entity; func_70093_af false mounts; func_70093_af true with an item held
            // does nothing but still returns true.
            if (player.func_70093_af() && item.func_190926_b()) {
                player.func_184611_a(hand, new ItemStack(this.getEnumBike().getItem()));
                this.func_70106_y();
                return true;
            } else if (!player.func_70093_af()) {
                this.mount(player);
                return true;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Every damage source is refused, so the bike can only be removed through interaction or a
        // long fall.
        return false;
    }

    public void setEnumBike(EnumBike enumBike) {
        this.field_70180_af.func_187227_b(dwBikeEnum, enumBike.name());
    }

    public EnumBike getEnumBike() {
        return EnumBike.get(this.field_70180_af.func_187225_a(dwBikeEnum));
    }

    public boolean func_82171_bF() {
        return true;
    }

    @Nullable
    @Override
    public Entity func_184179_bs() {
        // The controller is the first passenger, or null when there is none.
        Entity control = null;
        if (!this.func_184188_bt().isEmpty()) {
            control = this.func_184188_bt().get(0);
        }

        return control;
    }

    @Override
    public void func_191986_a(float strafe, float vertical, float forward) {
        if (this.func_184207_aI() && func_82171_bF()) {
            // The cast assumes the first passenger is an EntityLivingBase.
            EntityLivingBase controller = (EntityLivingBase) func_184179_bs();
            if (controller == null) {
                super.func_191986_a(strafe, vertical, forward);
                return;
            }

            // The controller's yaw is copied onto current, previous, body and head yaw so the bike
            // faces where the rider looks; pitch is halved.
            this.field_70177_z = controller.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = controller.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70761_aq;
            strafe = controller.field_70702_br * 0.5F;
            forward = controller.field_191988_bg;
            // Backward input is quartered, so -1.0 becomes -0.25.
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            // Jumps only while on the ground and when the controller's vertical motion is
            // positive.
            if (controller.field_70181_x > 0.0D && this.field_70122_E) {
                this.func_70664_aZ();
            }

            this.field_70747_aH = this.func_70689_ay() * 0.1F;
            // On this branch the strafe computed above is dropped, since 0 is passed, and any
            // positive forward input is set to 0.75 at the attribute speed.
            if (this.func_184186_bw()) {
                this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                if (forward > 0.0F) {
                    forward = 0.75F;
                }

                super.func_191986_a(0.0F, vertical, forward);
            } else if (controller instanceof EntityPlayer) {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }

            if (this.field_70122_E) {
                this.field_70160_al = false;
            }
        } else {
            // Unridden, the bike moves as a plain creature with the fixed 0.02 value.
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        // The sound plays on both sides, but destruction happens only on the server.
        if (distance > 10.0F) {
            this.func_130014_f_().func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187689_f, SoundCategory.BLOCKS, 1.0F, 1.0F, false);
            if (!this.func_130014_f_().field_72995_K) {
                this.destroyBike();
            }
        }

    }

    private void destroyBike() {
        this.func_184226_ay();
        if (this.func_184179_bs() != null) {
            this.func_184179_bs().func_184210_p();
        }

        if (!this.func_130014_f_().field_72995_K) {
            // Drops two of Items.field_151042_j.
            this.func_145779_a(Items.field_151042_j, 2);
        }

        this.func_70106_y();
    }

    @Override
    public void func_184232_k(Entity passenger) {
        super.func_184232_k(passenger);
        if (this.func_184196_w(passenger)) {
            // The look vector is flattened to horizontal, normalised and turned by 180 degrees, so
            // the passenger sits 0.3 behind the centre, at posY plus 0.7 plus the passenger's
            // func_70033_W.
            Vec3d lookVec = this.func_70040_Z();
            lookVec = new Vec3d(lookVec.field_72450_a, 0.0D, lookVec.field_72449_c).func_72432_b();
            lookVec = lookVec.func_178785_b((float) Math.toRadians(180.0D));
            float distance = 0.3F;
            passenger.func_70107_b(this.field_70165_t + lookVec.field_72450_a * distance, this.field_70163_u + this.func_70042_X() + passenger.func_70033_W(),
                    this.field_70161_v + lookVec.field_72449_c * distance);
        }
    }

    @Override
    public double func_70042_X() {
        // This 0.7 is the base seat height added in the passenger-positioning method.
        return 0.7D;
    }

    public void mount(EntityPlayer player) {
        // The rider takes the bike's rotation first; the attach call only runs on the server.
        player.field_70177_z = this.field_70177_z;
        player.field_70125_A = this.field_70125_A;
        if (!this.field_70170_p.field_72995_K) {
            player.func_184220_m(this);
        }
    }

    public boolean shouldDismountInWater(@NotNull Entity rider) {
        return false;
    }

    public ResourceLocation getTexture() {
        return this.getEnumBike().getTexture();
    }

    public void setOwner(UUID uniqueID) {
        this.ownerUUID = uniqueID;
    }

    @Nullable
    public UUID func_184753_b() {
        return this.ownerUUID;
    }

    @Override
    @Nullable
    public Entity func_70902_q() {
        // Looks up the owner in the world only when a UUID is set.
        return !this.hasOwner() ? null : this.func_130014_f_().func_152378_a(this.ownerUUID);
    }

    public boolean hasOwner() {
        return this.ownerUUID != null;
    }

    public AnimationVariables getAnimationVariables() {
        // Created lazily, so the tick only advances counters once checkAnimation has touched them.
        if (this.animationVariables == null) {
            this.animationVariables = new AnimationVariables();
        }

        return this.animationVariables;
    }

    public ModelBase getModel() {
        return PixelmonModelRegistry.bikeModel.getModel();
    }

    public void initAnimation() {
        if (this.field_70170_p.field_72995_K) {
            // Only an SMD bike model is animated; other models are left alone.
            ModelBase modelBase = this.getModel();
            if (modelBase instanceof BikeModelSmd) {
                ValveStudioModel model = ((BikeModelSmd) modelBase).theModel;
                model.animate();
            }
        }

    }

    protected void checkAnimation() {
        if (!(this.getModel() instanceof BikeModelSmd)) {
        } else {
            BikeModelSmd smdModel = (BikeModelSmd) this.getModel();
            // The two field_184618_aE terms cancel, so speed equals field_70721_aZ, capped at 1.0.
            float speed = this.field_184618_aE + (this.field_70721_aZ - this.field_184618_aE);
            if (speed > 1.0F) {
                speed = 1.0F;
            }

            IncrementingVariable inc;
            // Counter -1 is created once with the model's increment; later calls only refresh the
            // increment.
            if ((inc = this.getAnimationVariables().getCounter(-1)) == null) {
                this.getAnimationVariables().setCounter(-1, 2.14748365E9F, smdModel.animationIncrement);
            } else {
                inc.increment = smdModel.animationIncrement;
            }

            // The first call starts at IDLE and turns on the delay counting in the tick.
            if (!this.animationCounting) {
                this.setAnimation(AnimationType.IDLE);
                this.animationCounting = true;
            }

            // A change only happens on ticks where animationSwap is open, so IDLE and WALK switch
            // at most once every animationDelayLimit ticks.
            if (speed > smdModel.movementThreshold) {
                if (this.animationSwap) {
                    this.setAnimation(AnimationType.WALK);
                }
            } else if (this.animationSwap) {
                this.setAnimation(AnimationType.IDLE);
            }

            // Falls back to IDLE whenever the model reports no current animation.
            if (smdModel.theModel.currentAnimation == null) {
                this.setAnimation(AnimationType.IDLE);
            }

        }
    }

    public void setAnimation(AnimationType animation) {
        this.animationType = animation;
    }

    public AnimationType getCurrentAnimation() {
        // A bike with no animation set reports IDLE.
        if (this.animationType == null) {
            return AnimationType.IDLE;
        } else {
            return this.animationType;
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70170_p.field_72995_K) {
            // Non-idle animations advance their variables twice per tick, and only once they
            // exist.
            if (this.getCurrentAnimation() != AnimationType.IDLE
                    && this.animationVariables != null) {
                this.animationVariables.tick();
                this.animationVariables.tick();
            }

            if (this.animationCounting) {
                if (this.animationDelayCounter < animationDelayLimit) {
                    ++this.animationDelayCounter;
                    this.animationSwap = false;
                }

                // Checked after the increment so the reset and the open swap happen on the same
                // tick.
                if (this.animationDelayCounter >= animationDelayLimit) {
                    this.animationSwap = true;
                    this.animationDelayCounter = 0;
                }
            } else {
                this.animationDelayCounter = 0;
                this.animationSwap = false;
            }

            // Runs last so it sees the animationSwap value just set for this tick.
            this.checkAnimation();
        }

    }
}
