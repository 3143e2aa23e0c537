/*
 * Renders thrown spear entities by drawing the spear's own item stack, and picks a texture for
 * each spear material. A static map from spear Item to texture location is filled once when the
 * class loads. m_5478_ looks up the entity's item in that map and falls back to the wooden spear
 * texture. m_7392_ applies two rotations, renders the stack with the ItemRenderer and then calls
 * the superclass renderer.
 */
package net.evlevo.ttt.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;
import net.evlevo.ttt.entity.ThrownSpearEntity;
import net.evlevo.ttt.init.ModItems;

public class ThrownSpearRenderer extends EntityRenderer<ThrownSpearEntity> {
    private final ItemRenderer itemRenderer;
    /**
     * The %s is replaced by the material name, so "flint" gives "textures/entity/flint_spear.png"
     * in the "ttt" namespace.
     */
    private static final String SPEAR_TEXTURE_PATH = "textures/entity/%s_spear.png";
    private static final ResourceLocation FALLBACK_TEXTURE = new ResourceLocation("ttt", 
        "textures/entity/wooden_spear.png");
    
    /**
     * Written only from the static block; a second entry for the same Item replaces the first.
     */
    private static final Map<Item, ResourceLocation> SPEAR_TEXTURES = new HashMap<>();

    static {
        // The registry entries must already be resolvable when this class loads, because get()
        // runs during static initialisation. Spears of optional mods that are absent stay null
        // and are skipped.
        registerSpearTexture(ModItems.FLINT_SPEAR.get(), "flint");
        registerSpearTexture(ModItems.WOODEN_SPEAR.get(), "wooden");
        registerSpearTexture(ModItems.STONE_SPEAR.get(), "stone");
        registerSpearTexture(ModItems.IRON_SPEAR.get(), "iron");
        registerSpearTexture(ModItems.GOLDEN_SPEAR.get(), "golden");
        registerSpearTexture(ModItems.DIAMOND_SPEAR.get(), "diamond");
        registerSpearTexture(ModItems.NETHERITE_SPEAR.get(), "netherite");
        registerSpearTexture(ModItems.BLACK_BRONZE_SPEAR.get(), "black_bronze");
        registerSpearTexture(ModItems.ROSE_GOLD_SPEAR, "rose_gold");
        registerSpearTexture(ModItems.ELECTRUM_SPEAR, "electrum");
        registerSpearTexture(ModItems.ANTHRALITE_SPEAR, "anthralite");
        registerSpearTexture(ModItems.STEEL_SPEAR, "steel");
        registerSpearTexture(ModItems.COPPER_SPEAR, "copper");
        registerSpearTexture(ModItems.BRONZE_SPEAR, "bronze");
        registerSpearTexture(ModItems.BRASS_SPEAR, "silver");
    }
    
    /**
     * Accepts the optional spears as RegistryObject and resolves them only when the object is
     * non-null.
     */
    private static void registerSpearTexture(RegistryObject<Item> spear, String name) {
        if (spear != null) {
            registerSpearTexture(spear.get(), name);
        }
    }

    private static void registerSpearTexture(Item spear, String name) {
        SPEAR_TEXTURES.put(spear, new ResourceLocation("ttt", 
            String.format(SPEAR_TEXTURE_PATH, name)));
    }

    public ThrownSpearRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.m_174025_();
    }

    @Override
    public ResourceLocation m_5478_(ThrownSpearEntity entity) {
        // Keys on the Item of the entity-data stack, so all stacks of one spear type share a
        // texture and unregistered items get FALLBACK_TEXTURE.
        Item spearItem = entity.getSpearItem().m_41720_();
        return SPEAR_TEXTURES.getOrDefault(spearItem, FALLBACK_TEXTURE);
    }

    @Override
    public void m_7392_(ThrownSpearEntity entity, float entityYaw, float partialTicks, 
                      PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        
        // Both rotations take m_14179_ of partialTicks with a previous and a current entity value,
        // offset by -90 and +90 respectively.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(
            Mth.m_14179_(partialTicks, entity.f_19859_, entity.m_146908_()) - 90.0F));
        
        poseStack.m_252781_(Axis.f_252403_.m_252977_(
            Mth.m_14179_(partialTicks, entity.f_19860_, entity.m_146909_()) + 90.0F));
        
        ItemStack spearStack = entity.getSpearItem();
        
        // Draws the entity-data stack with the GROUND display context under the rotated pose,
        // passing the entity's level and m_19879_ as the last two arguments.
        itemRenderer.m_269128_(spearStack, ItemDisplayContext.GROUND, packedLight, 
                                OverlayTexture.f_118083_, poseStack, buffer, 
                                entity.m_9236_(), entity.m_19879_());
        
        // Paired with m_85836_ above and placed before the super call.
        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
