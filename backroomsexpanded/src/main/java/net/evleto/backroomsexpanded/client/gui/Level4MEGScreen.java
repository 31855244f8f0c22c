/*
 * Shows an information panel for one backrooms level, with a Back button. The constructor copies
 * the block position and player from the menu. m_7286_ draws two textured images and m_7027_
 * writes the title and description. m_7856_ turns m_90926_ on for f_91068_ and m_7379_ turns it
 * off, and because m_7933_ routes key 256 through m_7379_, that path resets it too.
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
import net.evleto.backroomsexpanded.network.Level4MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level4MEGMenu;

/**
 * One of thirteen near-identical level screens. It keeps the block position and player from its
 * menu so the Back button can pass them on.
 */
public class Level4MEGScreen extends AbstractContainerScreen<Level4MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Level4MEGScreen(Level4MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ uses these two values as both the drawn size and the texture size, so
		// level_4_meg.png is copied 1:1 at 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_4_meg.png");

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
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level4.png"));
		// This image is drawn over the first one. It is 342 wide and starts 83 left of the panel,
		// so it ends at 342 - 83 = 259, which is 83 past the panel's 176-pixel right edge and
		// centres it horizontally. Vertically it spans -11 to 165.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here. m_7379_ runs and super never sees the key.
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
		// -16777216 is 0xFF000000. The title at y -2 sits 18 pixels above the body lines, which
		// step 9 pixels from y 16.
		this.f_96547_.m_92883_(poseStack, "§lLevel 4", -74, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, "Level 4 is the fifth level of the backrooms. It appears to be", -74, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, "an endless office space with mostly gray wallpaper and", -74, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "computers. You can exit to level 5 by no-clipping into a wall.", -74, 34, -16777216);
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
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			// The press is sent to the server with action id 0 and the stored x, y, z. The same
			// handler then runs here with the stored player, so both sides act on it.
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level4MEGButtonMessage(0, x, y, z));
			Level4MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
