/*
 * Renders a combined panel for levels 7 and 8, with a single Back button and a single message
 * type, Level7and8MEGButtonMessage, covering both levels. The constructor takes world, x, y, z and
 * player from Level7and8MEGMenu, and the button action reads x, y, z and the player. m_6305_
 * layers m_7333_, then the super draw, then m_7025_. m_7286_ stacks two images, and m_7027_ writes
 * a title and four description lines.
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
import net.evleto.backroomsexpanded.network.Level7and8MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level7and8MEGMenu;

public class Level7and8MEGScreen extends AbstractContainerScreen<Level7and8MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Level7and8MEGScreen(Level7and8MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_7and_8_meg.png");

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
		// A new ResourceLocation is built for this path on every m_7286_ call, while
		// level_7and_8_meg.png comes from the static texture field.
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level7and8.png"));
		// With a width of 342 and an x offset of -83, the image reaches 259, extending 83 beyond
		// the 176-wide panel on each side. Its y range is -11 to 165.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed after m_7379_ runs. Every other key falls through to super.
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
		// -16777216 is 0xFF000000. Four lines run at y 16 to 43 in 9-pixel steps.
		this.f_96547_.m_92883_(poseStack, "§lLevel 7 and 8", -74, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, "Level 7 is the eighth level of the backrooms, level 8 the ninth.", -74, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, "Level 7 is an endless ocean, and level 8 is the cave beneath it.", -74, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "There is no sun. You can exit to level 9 by no-clipping into the", -74, 34, -16777216);
		this.f_96547_.m_92883_(poseStack, "ocean floor.", -74, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Calls super first, then sets m_90926_ to false through Minecraft.m_91087_() rather than
		// f_96541_, undoing the true value set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button sits at panel offset 204, 142 and measures 45 by 20, so it ends at 249, 162,
		// inside the second image's bounds of 259, 165.
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level7and8MEGButtonMessage(0, x, y, z));
			// Runs after the send, on this side, with the player kept from the menu.
			Level7and8MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
