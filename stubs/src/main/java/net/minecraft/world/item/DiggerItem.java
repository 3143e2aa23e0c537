// Stand-in for Minecraft 1.20.1's DiggerItem: a tool that mines the blocks of one tag at its tier's speed.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    /** The tags that ask for a tool of at least level 1, 2 and 3. */
    private static final String[] NEEDS_TOOL = {"needs_stone_tool", "needs_iron_tool", "needs_diamond_tool"};

    private final TagKey<Block> blocks;
    private final float attackDamageBaseline;
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.attackDamageBaseline = attackDamage + tier.m_6631_();
        this.defaultModifiers = attackModifiers("Tool modifier", attackDamageBaseline, attackSpeed);
    }

    public float m_41008_() {
        return attackDamageBaseline;
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.m_204336_(blocks) ? m_43314_().m_6624_() : 1.0F;
    }

    @Override
    public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
        // This goes by tier level alone here; Forge asks its tier sorting registry instead.
        for (int level = m_43314_().m_6604_(); level < NEEDS_TOOL.length; level++) {
            if (state.m_204336_(BlockTags.create(new ResourceLocation(NEEDS_TOOL[level])))) {
                return false;
            }
        }
        return state.m_204336_(blocks);
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Every block wears the tool here; Minecraft skips blocks that break instantly.
        if (!level.f_46443_) {
            stack.m_41622_(1, entity, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        }
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, user -> user.m_21166_(EquipmentSlot.MAINHAND));
        return true;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return slot == EquipmentSlot.MAINHAND ? defaultModifiers : super.m_7167_(slot);
    }
}
