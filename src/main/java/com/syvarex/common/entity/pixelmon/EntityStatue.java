/*
 * A posable statue entity that shows a creature's model and keeps every display setting (rotation,
 * label, texture type, animation and frame, flying model, special or custom texture, spec, admin
 * flag, animated and gmax flags) in synced data-manager parameters. The constructor registers
 * defaults for those parameters, and the NBT write and read methods persist them. On the client,
 * the update method pins the statue in place and pushes the stored animation and frame into an SMD
 * model, which getModel picks from several registry lookups. Interaction either opens the statue
 * editor for a chisel holder or, with the wing item and a spec set, consumes the item and spawns
 * that spec at the statue.
 */
package com.syvarex.common.entity.pixelmon;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.syvarex.api.pokemon.PokemonSpec;
import com.syvarex.client.models.PixelmonModelHolder;
import com.syvarex.client.models.PixelmonModelRegistry;
import com.syvarex.client.models.PixelmonModelSmd;
import com.syvarex.client.models.smd.AnimationType;
import com.syvarex.client.models.smd.SmdAnimation;
import com.syvarex.client.models.smd.ValveStudioModel;
import com.syvarex.common.entity.SpawningEntity;
import com.syvarex.common.entity.pixelmon.stats.FriendShip;
import com.syvarex.common.entity.pixelmon.textures.IEnumSpecialTexture;
import com.syvarex.common.item.ItemStatueMaker;
import com.syvarex.core.Pixelmon;
import com.syvarex.core.config.PixelmonConfig;
import com.syvarex.core.config.PixelmonItems;
import com.syvarex.core.enums.EnumGui;
import com.syvarex.core.enums.EnumSpecies;
import com.syvarex.core.enums.EnumStatueTextureType;
import com.syvarex.core.network.EnumUpdateType;
import com.syvarex.core.network.packetHandlers.statueEditor.StatuePacketClient;
import com.syvarex.core.storage.PixelmonStorage;
import com.syvarex.core.storage.PlayerStorage;
import com.syvarex.core.util.SpawnColors;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.IntStream;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityStatue extends Entity3HasStats {

    /**
     * Spawn-effect colours keyed by spec name; a spec name not listed here gets a single white
     * entry in the interaction code.
     */
    private static ImmutableMap<String, List<Color>> colors = ImmutableMap.of("Suicune", Lists.newArrayList(SpawnColors.LIGHT_BLUE, SpawnColors.WHITE, SpawnColors.PURPLE),
            "Raikou", Lists.newArrayList(SpawnColors.YELLOW, SpawnColors.PURPLE, SpawnColors.LIGHT_BLUE),
            "Entei", Lists.newArrayList(SpawnColors.BROWN, SpawnColors.WHITE, SpawnColors.RED)
    );

    /**
     * Synced statue parameters; each one gets its default in the constructor, and the getters and
     * setters below read and write them directly through the data manager.
     */
    public static final DataParameter<Float> dwRotation = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187193_c);
    public static final DataParameter<String> dwLabel = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187194_d);
    public static final DataParameter<String> dwAnimation = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187194_d);
    public static final DataParameter<Integer> dwAnimationFrame = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187192_b);
    public static final DataParameter<Boolean> dwIsFlying = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187198_h);
    public static final DataParameter<Integer> dwSpecial = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187192_b);
    public static final DataParameter<String> dwSpec = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187194_d);
    public static final DataParameter<Boolean> dwAdminPlaced = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> dwAnimated = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187198_h);
    public static final DataParameter<Boolean> dwGmaxModel = EntityDataManager.func_187226_a(EntityPixelmon.class,
            DataSerializers.field_187198_h);
    /**
     * Client-side cache of the animation name and frame last pushed into the model; null and -1
     * force a push on the first client update.
     */
    private String lastAnimation = null;
    private int lastFrame = -1;

    public EntityStatue(World world) {
        super(world);
        // These defaults decide what a statue shows before NBT or the editor sets anything; the
        // texture index starts at -1, and init replaces a null texture type with OriginalTexture.
        this.field_70180_af.func_187214_a(dwRotation, 0f);
        this.field_70180_af.func_187214_a(EntityPixelmon.dwTextures, -1);
        this.field_70180_af.func_187214_a(EntityPixelmon.dwCustomTexture, "");
        this.field_70180_af.func_187214_a(dwLabel, "");
        this.field_70180_af.func_187214_a(dwAnimation, "");
        this.field_70180_af.func_187214_a(dwAnimationFrame, 0);
        this.field_70180_af.func_187214_a(dwIsFlying, false);
        this.field_70180_af.func_187214_a(dwSpecial, 0);
        this.field_70180_af.func_187214_a(dwSpec, "");
        this.field_70180_af.func_187214_a(dwAdminPlaced, false);
        this.field_70180_af.func_187214_a(dwAnimated, false);
        this.field_70180_af.func_187214_a(dwGmaxModel, false);
    }

    @Override
    public void init(String pokemonName) {
        // Stats left over from a different species are dropped so they are not reused for the new
        // name; stats for the same name are kept.
        if (this.baseStats != null && !pokemonName.equals(this.baseStats.pixelmonName)) {
            this.baseStats = null;
        }
        super.init(pokemonName);
        if (this.getTextureType() == null) {
            this.setTextureType(EnumStatueTextureType.OriginalTexture);
        }
        this.initAnimation();
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Saved from the current yaw, which the update method keeps equal to the synced rotation.
        nbt.func_74776_a("StartingYaw", this.field_70177_z);
        nbt.func_74778_a("statueLabel", this.getLabel());
        nbt.func_74777_a("statueTexture", (short) this.getTextureType().ordinal());
        // getAnimation writes back "walk" when the stored name is empty, so a statue without an
        // animation is saved as "walk".
        nbt.func_74778_a("statueAnimation", this.getAnimation());
        nbt.func_74768_a("statueFrame", this.getAnimationFrame());
        // Stored inverted: true means the regular model and false the flying model; the read
        // method reverses it again.
        nbt.func_74757_a("statueModelType", !this.getIsFlying());
        // An empty custom texture removes the key instead of storing an empty string.
        if (!this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture).isEmpty()) {
            nbt.func_74778_a("CustomTexture", this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture));
        } else {
            nbt.func_82580_o("CustomTexture");
        }
        nbt.func_74768_a("statueSpecial", this.getSpecialTextureId());
        nbt.func_74757_a("wasPlacedByAdmin", this.isAdminPlaced());
        nbt.func_74778_a("spec", this.field_70180_af.func_187225_a(dwSpec));
        nbt.func_74757_a("animated", this.field_70180_af.func_187225_a(dwAnimated));
        nbt.func_74757_a("usegmaxmodel", this.isGmaxModel());
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        if (nbt.func_74764_b("StartingYaw"))
            this.setRotation(nbt.func_74760_g("StartingYaw"));
        // The texture type is restored only together with the label; a compound without
        // statueLabel keeps the current texture type.
        if (nbt.func_74764_b("statueLabel")) {
            this.setLabel(nbt.func_74779_i("statueLabel"));
            this.setTextureType(EnumStatueTextureType.getFromOrdinal(nbt.func_74765_d("statueTexture")));
        }
        // The frame goes through setAnimationFrame, so a negative saved frame becomes 0.
        if (nbt.func_74764_b("statueAnimation")) {
            this.setAnimation(nbt.func_74779_i("statueAnimation"));
            this.setAnimationFrame(nbt.func_74762_e("statueFrame"));
            this.setIsFlying(!nbt.func_74767_n("statueModelType"));
        }
        // Missing keys read as an empty string, 0 or false, so a compound without them resets
        // these values rather than keeping the current ones.
        this.field_70180_af.func_187227_b(EntityPixelmon.dwCustomTexture, nbt.func_74779_i("CustomTexture"));
        this.setSpecialTextureId(nbt.func_74762_e("statueSpecial"));
        this.field_70180_af.func_187227_b(dwAdminPlaced, nbt.func_74767_n("wasPlacedByAdmin"));
        this.field_70180_af.func_187227_b(dwSpec, nbt.func_74779_i("spec"));
        this.field_70180_af.func_187227_b(dwAnimated, nbt.func_74767_n("animated"));
        this.setGmaxModel(nbt.func_74767_n("usegmaxmodel"));
    }

    @Override
    public void func_70071_h_() {
        // Motion is zeroed and yaw and head yaw are forced to the synced rotation before the
        // inherited update runs, so the statue neither drifts nor turns.
        this.field_70179_y = this.field_70181_x = this.field_70159_w = 0;
        this.field_70177_z = this.field_70759_as = this.getRotation();
        super.func_70071_h_();
        // Runs only on the client world with an SMD model, and only when the animation name or
        // frame differs from what was last pushed; a statue whose pose never changes is posed
        // once.
        if (field_70170_p.field_72995_K && (lastAnimation == null || lastFrame == -1 || lastFrame != getAnimationFrame() || !lastAnimation.equals(getAnimation())) && isSmd()) {
            // The cache is updated before the early return below, so an animation with no frames
            // is not retried until the name or frame changes.
            lastAnimation = getAnimation();
            lastFrame = getAnimationFrame();

            PixelmonModelSmd modelSmd = (PixelmonModelSmd) getModel();
            ValveStudioModel theModel = modelSmd.theModel;
            theModel.setAnimation(getAnimation());
            SmdAnimation theAnim = theModel.currentAnimation;
            if (theAnim == null || theAnim.totalFrames == 0)
                return;
            // A frame past the end of the clip is clamped and written back: with totalFrames 20
            // and a stored frame of 25, the frame becomes 19.
            if (getAnimationFrame() >= theAnim.totalFrames) {
                setAnimationFrame(theAnim.totalFrames - 1);
            }
            theAnim.setCurrentFrame(getAnimationFrame());

            // Applies the selected animation and frame to the model's pose.
            theModel.animate();
        }
    }

    @Override
    public boolean func_184645_a(final EntityPlayer player, final EnumHand hand) {
        final ItemStack stack = player.func_184586_b(hand);
        if (player instanceof EntityPlayerMP && !stack.func_190926_b()) {
            // The chisel opens the editor only if ItemStatueMaker lets this player delete the
            // statue; the packet carrying the statue's id is sent before the GUI opens, and the
            // admin flag goes in as the first GUI coordinate argument.
            if (stack.func_77973_b() == PixelmonItems.chisel && ItemStatueMaker.checkCanPlayerDeleteStatue(this, (EntityPlayerMP) player)) {
                Pixelmon.NETWORK.sendTo(new StatuePacketClient(this.getPokemonId()), (EntityPlayerMP) player);
                player.openGui(Pixelmon.INSTANCE, EnumGui.StatueEditor.getIndex(), this.field_70170_p, this.func_145782_y(), this.isAdminPlaced() ? 1 : 0, 0);
            } else if (stack.func_77973_b() == PixelmonItems.rainbowWing) {
                // Using the wing needs at least one able party member, and this is checked before
                // anything else.
                if (PixelmonStorage.pokeBallManager.getPlayerStorage((EntityPlayerMP) player).get().countAblePokemon() < 1) {
                    player.func_145747_a(new TextComponentString("Unable to activate shrine. Your party is fainted."));
                    return false;
                }
                // Requires a non-empty spec and the main hand; an off-hand use falls through to
                // the false return without consuming anything.
                if (!this.field_70180_af.func_187225_a(dwSpec).isEmpty() && hand.equals(EnumHand.MAIN_HAND)) {
                    // Proceeds only when some party slot holds a Hooh at maximum friendship.
                    Optional<EntityPixelmon> optional = checkForHooh(player);
                    if (optional.isPresent()) {
                        // With limitHoOh on, each Ho-Oh entry in the six party slots carries a
                        // boolean keyed by this statue's species; a flag that is already set
                        // blocks the summon, otherwise the flag is set.
                        if (PixelmonConfig.limitHoOh) {
                            PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage((EntityPlayerMP) player).get();
                            for (int i = 0; i < 6; i++) {
                                if (storage.getNBT(storage.getIDFromPosition(i)) != null) {
                                    String name = storage.getNBT(storage.getIDFromPosition(i)).func_74779_i("Name");
                                    if (name.equals("Ho-Oh")) {
                                        NBTTagCompound compound = storage.getNBT(storage.getIDFromPosition(i));
                                        String summonKey = getKeyFromSpecies(getSpecies());
                                        // With the limit on and a Ho-Oh in the party, a species
                                        // that has no summon key ends the interaction here.
                                        if (summonKey == null) {
                                            return false;
                                        }
                                        if (compound.func_74767_n(summonKey)) {
                                            player.func_145747_a(new TextComponentString(TextFormatting.RED + "Your Ho-Oh has already summoned a " + getSpecies().name + "!"));
                                            return false;
                                        } else {
                                            compound.func_74757_a(summonKey, true);

                                        }

                                    }
                                }
                            }

                        }

                        // Consumes one wing from the hand used, then resets the found Hooh's
                        // friendship to 0 and sends a friendship update, so another summon needs
                        // maximum friendship again.
                        player.func_184586_b(hand).func_190918_g(1);
                        PokemonSpec spec = getSpec();
                        optional.ifPresent(pixelmon -> {
                            pixelmon.friendship.setFriendship(0);
                            pixelmon.update(EnumUpdateType.Friendship);
                        });
                        // Spawns the spec at the statue with maxTick 100; colours come from the
                        // table by spec name, so a spec named Entei gets brown, white and red,
                        // while an unlisted name gets white only.
                        field_70170_p.func_72838_d(SpawningEntity.builder()
                                .pixelmon(spec)
                                .location(this)
                                .maxTick(100)
                                .colors(colors.getOrDefault(spec.name, Lists.newArrayList(SpawnColors.WHITE)))
                                .build(this.field_70170_p, (EntityPlayerMP) player));
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps a species to the NBT key used for the per-Hooh summon flag; only Raikou, Entei and
     * Suicune have a key, and every other species returns null.
     */
    public String getKeyFromSpecies(EnumSpecies species) {
        switch (species) {
            case Raikou:
                return "Raikou";
            case Entei:
                return "Entei";
            case Suicune:
                return "Suicune";
            default:
                return null;
        }
    }

    /**
     * Scans party positions 0 to 5 in order, skips empty slots, and returns the first Hooh whose
     * friendship is at least the maximum; the result is empty when no slot qualifies.
     */
    private Optional<EntityPixelmon> checkForHooh(EntityPlayer player) {
        PlayerStorage storage = PixelmonStorage.pokeBallManager.getPlayerStorage((EntityPlayerMP) player).get();
        return IntStream.range(0, 6)
                .mapToObj(storage::getIDFromPosition)
                .map(id -> storage.getPokemon(id, player.field_70170_p))
                .filter(Objects::nonNull)
                .filter(pixelmon -> pixelmon.getSpecies() == EnumSpecies.Hooh)
                .filter(pixelmon -> pixelmon.friendship.getFriendship() >= FriendShip.getMaxFriendship())
                .findFirst();
    }

    /**
     * Returns the child best suited to pair with given mate.
     *
     * @param mate
     */
    public EntityAgeable func_90011_a(final EntityAgeable mate) {
        return null;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }

    public EnumStatueTextureType getTextureType() {
        // The texture type is stored as an ordinal in the shared dwTextures parameter.
        return EnumStatueTextureType.getFromOrdinal(this.field_70180_af.func_187225_a(EntityPixelmon.dwTextures));
    }

    public void setTextureType(EnumStatueTextureType textureType) {
        // Boss mode follows the type's bossMode flag, so changing the texture type also changes
        // boss state.
        this.setBoss(textureType.bossMode);
        this.field_70180_af.func_187227_b(EntityPixelmon.dwTextures, textureType.ordinal());
    }

    public String getLabel() {
        return this.field_70180_af.func_187225_a(dwLabel);
    }

    public void setLabel(String label) {
        this.field_70180_af.func_187227_b(dwLabel, label);
    }

    @SideOnly(Side.CLIENT)
    public ResourceLocation getTexture() {
        // Five material types map to fixed texture files; any other type, including
        // OriginalTexture and Shiny, builds the species texture.
        EnumStatueTextureType type = this.getTextureType();
        if (type == EnumStatueTextureType.Stone) {
            return new ResourceLocation("pixelmon:textures/pokemon/statue.png");
        } else if (type == EnumStatueTextureType.Prismarine) {
            return new ResourceLocation("pixelmon:textures/pokemon/statue_prismarine.png");
        } else if (type == EnumStatueTextureType.Gold) {
            return new ResourceLocation("pixelmon:textures/pokemon/gold.png");
        } else if (type == EnumStatueTextureType.Silver) {
            return new ResourceLocation("pixelmon:textures/pokemon/silver.png");
        } else if (type == EnumStatueTextureType.Bronze) {
            return new ResourceLocation("pixelmon:textures/pokemon/bronze.png");
        } else {
            EnumSpecies pokemon = getSpecies();
            // The form's special texture wins when it is non-empty; otherwise a non-empty custom
            // texture is used with a leading "-" (custom "x" becomes "-x"), else the suffix is
            // empty. The shiny flag is set only for the Shiny type.
            String textureSpecial = baseStats.pokemon.getSpecialTexture(getFormEnum(), getSpecialTextureId()).getTexture();
            return Entity4Textures.getTextureFor(pokemon, pokemon.getFormEnum(getForm()), getGender(), !textureSpecial.isEmpty() ? textureSpecial : this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture).isEmpty() ? "" : "-" + this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture), type == EnumStatueTextureType.Shiny);
        }
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    public void setRotation(float rotation) {
        this.field_70180_af.func_187227_b(dwRotation, rotation);
    }

    public float getRotation() {
        return this.field_70180_af.func_187225_a(dwRotation);
    }

    @Override
    public AnimationType getCurrentAnimation() {
        // Maps the stored animation name to an AnimationType.
        return AnimationType.getTypeFor(this.getAnimation());
    }

    public String getAnimation() {
        String animationType = this.field_70180_af.func_187225_a(dwAnimation);
        // An empty name is replaced with "walk" and written back, so this getter can change synced
        // data.
        if (animationType.equals("")) {
            animationType = "walk";
            this.setAnimation(animationType);
        }
        return animationType;
    }

    public void setAnimation(String animationName) {
        this.field_70180_af.func_187227_b(dwAnimation, animationName);
    }

    public int getAnimationFrame() {
        return this.field_70180_af.func_187225_a(dwAnimationFrame);
    }

    public void setAnimationFrame(int animationFrame) {
        // Negative frames are clamped to 0; the upper bound is applied only in the client update,
        // once the clip length is known.
        if (animationFrame < 0) {
            animationFrame = 0;
        }
        this.field_70180_af.func_187227_b(dwAnimationFrame, animationFrame);
    }

    @SideOnly(Side.CLIENT)
    public boolean isSmd() {
        // Every SMD-specific method below returns a neutral value (0, null or an empty list) when
        // this is false.
        return this.getModel() instanceof PixelmonModelSmd;
    }

    @SideOnly(Side.CLIENT)
    public int getFrameCount() {
        if (isSmd()) {
            PixelmonModelSmd modelSmd = (PixelmonModelSmd) this.getModel();
            ValveStudioModel theModel = modelSmd.theModel;
            // Selecting the animation on the shared model also changes which clip that model
            // plays.
            theModel.setAnimation(getAnimation());
            SmdAnimation theAnim = theModel.currentAnimation;
            return theAnim == null ? 0 : theAnim.totalFrames;
        }
        return 0;
    }

    @SideOnly(Side.CLIENT)
    public String nextAnimation() {
        // Walks the model's animation map in iteration order and returns the key after the current
        // one. With keys idle, walk, fly: walk gives fly, fly wraps to idle, and a name not in the
        // map also gives idle; an empty map gives null.
        if (isSmd()) {
            String currentAnim = this.getAnimation();
            PixelmonModelSmd modelSmd = (PixelmonModelSmd) this.getModel();
            ValveStudioModel theModel = modelSmd.theModel;
            Iterator<Map.Entry<String, SmdAnimation>> it = theModel.anims.entrySet().iterator();
            String firstString = null;
            boolean next = false;
            while (it.hasNext()) {
                Map.Entry<String, SmdAnimation> entry = it.next();
                String s = entry.getKey();
                if (firstString == null) {
                    firstString = s;
                }
                if (next) {
                    return s;
                }
                if (s.equals(currentAnim)) {
                    next = true;
                }
            }
            // Wraps around to the first animation
            return firstString;
        }
        return null;
    }

    @SideOnly(Side.CLIENT)
    public List<String> getAllAnimations() {
        // The list is empty for non-SMD models; its order follows the model's map.
        ArrayList<String> ret = new ArrayList<String>();
        if (isSmd()) {
            PixelmonModelSmd modelSmd = (PixelmonModelSmd) this.getModel();
            ret.addAll(modelSmd.theModel.anims.keySet());
        }
        return ret;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public ModelBase getModel() {
        // For gmax, a species with one entry is looked up under the null key and one with several
        // under the current form; a zero-size map falls through to the regular lookup, and any
        // exception, such as from a species with no gmax entry, returns null.
        if (this.isGmaxModel()) {
            try {
                int mapSize = PixelmonModelRegistry.gmaxModels.get(this.getSpecies()).size();
                PixelmonModelHolder holder;
                if (mapSize == 1) {
                    holder = PixelmonModelRegistry.gmaxModels.get(this.getSpecies()).get(null);
                    return holder != null ? (ModelBase) holder.getModel() : null;
                }
                if (mapSize > 1) {
                    holder = PixelmonModelRegistry.gmaxModels.get(this.getSpecies()).get(this.getFormEnum());
                    return holder != null ? (ModelBase) holder.getModel() : null;
                }
            } catch (Exception e) {
                return null;
            }
        }
        // A model registered for the special or custom texture takes priority over the regular and
        // flying models when the registry returns one.
        String texture = this.getSpecialTexture();

        if (!texture.isEmpty()) {
            ModelBase toReturn = PixelmonModelRegistry.getSpecialTextureModel(this.getSpecies(), texture);
            if (toReturn != null) {
                return toReturn;
            }
        }

        try {
            // The flying model is used only when the flying flag is set and the registry has a
            // flying model for this species and form; a NullPointerException during the lookup
            // yields null.
            return this.getIsFlying() && this.hasFlyingModel() ? PixelmonModelRegistry.getFlyingModel(this.getSpecies(), this.getFormEnum()) : PixelmonModelRegistry.getModel(this.getSpecies(), this.getFormEnum());
        } catch (NullPointerException e) {
            return null;
        }
    }

    public boolean getIsFlying() {
        return this.field_70180_af.func_187225_a(dwIsFlying);
    }

    public void setIsFlying(boolean isFlying) {
        this.field_70180_af.func_187227_b(dwIsFlying, isFlying);
    }

    @SideOnly(Side.CLIENT)
    public boolean hasFlyingModel() {
        // The form enum is resolved from the form number through the species.
        return PixelmonModelRegistry.hasFlyingModel(this.getSpecies(), this.getSpecies().getFormEnum(this.getForm()));
    }

    public int getSpecialTextureId() {
        return this.field_70180_af.func_187225_a(dwSpecial);
    }

    public void setSpecialTextureId(int specialTextureId) {
        this.field_70180_af.func_187227_b(dwSpecial, specialTextureId);
    }

    public void setSpec(PokemonSpec spec) {
        // Stored as the spec's string form; getSpec parses a new PokemonSpec from that string on
        // every call.
        this.setSpec(spec.toString());
    }

    public void setSpec(String str) {
        this.field_70180_af.func_187227_b(dwSpec, str);
    }

    public PokemonSpec getSpec() {
        return new PokemonSpec(this.field_70180_af.func_187225_a(dwSpec));
    }

    public boolean isAdminPlaced() {
        return this.field_70180_af.func_187225_a(dwAdminPlaced);
    }

    public void setAdminPlaced(Boolean adminPlaced) {
        this.field_70180_af.func_187227_b(dwAdminPlaced, adminPlaced);
    }

    public String getSpecText() {
        return this.field_70180_af.func_187225_a(dwSpec);
    }

    public String getCustomSpecial() {
        return this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture);
    }

    public void setCustomSpecial(String special) {
        this.field_70180_af.func_187227_b(EntityPixelmon.dwCustomTexture, special);
    }

    public String getSpecialTexture() {
        IEnumSpecialTexture specialTexture = baseStats.pokemon.getSpecialTexture(getFormEnum(), getSpecialTextureId());
        String customTexture = this.field_70180_af.func_187225_a(EntityPixelmon.dwCustomTexture);
        // Returns the form's special texture when it has one, else "-" plus the custom texture,
        // else an empty string; getModel uses this value as the key for special-texture models.
        return !specialTexture.hasTexutre() ? customTexture.isEmpty() ? "" : "-" + customTexture : specialTexture.getTexture();
    }

    public boolean isAnimated() {
        return this.field_70180_af.func_187225_a(dwAnimated);
    }

    public void setAnimated(boolean animated) {
        this.field_70180_af.func_187227_b(dwAnimated, animated);
    }

    public boolean isGmaxModel() {
        return this.field_70180_af.func_187225_a(dwGmaxModel);
    }

    public void setGmaxModel(boolean gmaxModel) {
        this.field_70180_af.func_187227_b(dwGmaxModel, gmaxModel);
    }
}
