/*
 * Draws the computer's home panel with three buttons that pick a follow-up action by index. Each
 * click sends a HomescreenButtonMessage with that index and the block coordinates copied from the
 * menu, then calls the same handler locally with the menu's player. m_7856_ switches a
 * keyboard-handler flag on and m_7379_ switches it off.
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
import net.evleto.backroomsexpanded.network.HomescreenButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.HomescreenMenu;

public class HomescreenScreen extends AbstractContainerScreen<HomescreenMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	public HomescreenScreen(HomescreenMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These 176 by 166 dimensions are also passed as the texture size to m_93133_, so
		// homescreen.png is drawn whole and unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/homescreen.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// Colour and blending are set before the texture is bound to slot 0, and blending is
		// turned off once the blit is done.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here and goes through m_7379_, so that path's flag reset runs
		// too.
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
		// Positions are relative to the panel corner: 6 across and 7 down.
		this.f_96547_.m_92883_(poseStack, "Backrooms OS", 6, 7, -12829636);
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
		// Buttons sit 6 pixels in, at 25, 52 and 79 down; steps of 27 leave 7 pixels between
		// 20-pixel-high buttons. The index 0, 1 or 2 is what both the packet and the local handler
		// receive.
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 25, 80, 20, new TextComponent("Trade Items"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new HomescreenButtonMessage(0, x, y, z));
			HomescreenButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 52, 75, 20, new TextComponent("Print File"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new HomescreenButtonMessage(1, x, y, z));
			HomescreenButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}));
		this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 79, 85, 20, new TextComponent("MEG Database"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new HomescreenButtonMessage(2, x, y, z));
			HomescreenButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
	}
}
