// Stand-in for Minecraft 1.17.1's LivingEntity: active effects that start, count down each tick and end, held
// items, and eating.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final AttributeMap attributes = new AttributeMap();
	private ItemStack offhand = ItemStack.f_41583_;

	protected LivingEntity(Level level) {
		super(level);
	}

	public boolean m_7292_(MobEffectInstance effect) {
		// Replaces any existing instance outright and always returns true, while the game merges
		// the new instance into the old one and can refuse the effect.
		MobEffectInstance old = activeEffects.put(effect.m_19544_(), effect);
		if (old != null)
			old.m_19544_().m_6386_(this, attributes, old.m_19564_());
		effect.m_19544_().m_6385_(this, attributes, effect.m_19564_());
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	public boolean m_21219_() {
		if (activeEffects.isEmpty())
			return false;
		for (MobEffectInstance effect : new ArrayList<>(activeEffects.values()))
			effect.m_19544_().m_6386_(this, attributes, effect.m_19564_());
		activeEffects.clear();
		return true;
	}

	// Stand-in only: one tick of every active effect.
	public void tickEffects() {
		for (Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator(); it.hasNext();) {
			MobEffectInstance effect = it.next();
			MobEffect type = effect.m_19544_();
			if (type.m_6584_(effect.m_19557_(), effect.m_19564_()))
				type.m_6742_(this, effect.m_19564_());
			if (!effect.tick() && activeEffects.remove(type, effect))
				type.m_6386_(this, attributes, effect.m_19564_());
		}
	}

	// Stand-in only: the client's copy of the effects the server sent; nothing starts or ends on the client.
	public void copyEffectsFrom(LivingEntity other) {
		activeEffects.clear();
		for (MobEffectInstance effect : other.activeEffects.values())
			activeEffects.put(effect.m_19544_(), new MobEffectInstance(effect));
	}

	public ItemStack m_21120_(InteractionHand hand) {
		// The main hand always holds the empty stack here, and setting it is ignored, while the
		// game keeps an item in both hands.
		return hand == InteractionHand.OFF_HAND ? offhand : ItemStack.f_41583_;
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.OFF_HAND)
			offhand = stack;
	}

	public ItemStack m_5584_(Level world, ItemStack stack) {
		stack.m_41774_(1);
		return stack;
	}
}
