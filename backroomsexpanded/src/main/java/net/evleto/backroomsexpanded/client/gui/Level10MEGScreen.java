/*
 * Shows the level 10 database page in the same frame as the home panel: the panel texture, a
 * larger picture laid over it, four hand-wrapped text lines and a Back button. Clicking Back sends
 * a Level10MEGButtonMessage with index 0 and the menu's block coordinates, then calls the same
 * handler on this side. A keyboard-handler flag is set in m_7856_ and cleared in m_7379_.
 */
package net.evleto.backroomsexpanded.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.evleto.backroomsexpanded.BackroomsExpandedMod;
import net.evleto.backroomsexpanded.network.Level10MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level10MEGMenu;

public class Level10MEGScreen extends AbstractContainerScreen<Level10MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public Level10MEGScreen(Level10MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_10_meg.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Starting from x -83, the 342-wide level10.png reaches x 259, overhanging the 176-wide
		// panel by 83 on both sides; starting from y -11, its 176 rows reach y 165.
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level10.png"));
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 is handled here, so closing by key still clears the flag in m_7379_.
		if (key == 256) {
			this.m_7379_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// With the title at -2 and 9-pixel steps, row 7 is left blank and the body starts at 16,
		// then 25, 34 and 43. The strings are wrapped by hand, since m_92883_ draws each one as a
		// single line.
		this.f_96547_.m_92883_(poseStack, "§lLevel 10", -74, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, "Level 10 is the eleventh level of the backrooms. It appears to", -74, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, "be an endless field at day with occasional structures like towers", -74, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "and barns. There are no moon or stars. You can exit to level 9", -74, 34, -16777216);
		this.f_96547_.m_92883_(poseStack, "by no-clipping into the grass.", -74, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// These offsets put Back past the panel's 176-pixel width, at 204 to 249, yet still inside
		// the picture's right edge at 259.
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level10MEGButtonMessage(0, x, y, z));
			Level10MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
