// Stand-in for Minecraft 1.17.1's PotionItem: drinking gives the effects of the stack's potion.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;

/**
 * Its use animation is inherited and reads NONE here; Minecraft's potion item gives DRINK.
 */
public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level world, LivingEntity entity) {
		if (!world.m_5776_())
			for (MobEffectInstance effect : PotionUtils.getPotion(stack).m_43488_())
				entity.m_7292_(new MobEffectInstance(effect));
		stack.m_41774_(1);
		return stack.m_41619_() ? new ItemStack(Items.f_42590_) : stack;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public int m_8105_(ItemStack stack) {
		return 32;
	}
}
