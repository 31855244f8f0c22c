/*
 * Displays the level 5 description panel and a Back button that leads into Level5MEGButtonMessage.
 * The constructor copies world, block coordinates and player from the menu once, and the button's
 * action reads them later. m_6305_ draws in three layers, with background images from m_7286_ and
 * text from m_7027_. m_7856_ sets the m_90926_ value on f_91068_ to true and m_7379_ sets it to
 * false.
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
import net.evleto.backroomsexpanded.network.Level5MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level5MEGMenu;

public class Level5MEGScreen extends AbstractContainerScreen<Level5MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Level5MEGScreen(Level5MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_5_meg.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order sets the layering. m_7333_ goes first, so it lies beneath whatever super
		// draws, and m_7025_ goes last, so it ends up on top.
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
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level5.png"));
		// With offsets -83 and -11 and a size of 342 by 176, this image's right edge is at 259 and
		// its bottom at 165, measured from the panel origin. The button from m_7856_ ends at 249
		// and 162, so it lies within the image.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 stops here after m_7379_ and never reaches super.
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
		// §l makes the title bold. All four lines share the colour 0xFF000000 and the left edge x
		// -74.
		this.f_96547_.m_92883_(poseStack, "§lLevel 5", -74, -2, -16777216);
		this.f_96547_.m_92883_(poseStack, "Level 5 is the sixth level of the backrooms. It appears to be", -74, 16, -16777216);
		this.f_96547_.m_92883_(poseStack, "an endless hotel with red carpet. Downstairs are boiler rooms.", -74, 25, -16777216);
		this.f_96547_.m_92883_(poseStack, "You can exit to level 6 by no-clipping into a dresser.", -74, 34, -16777216);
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
		// The button's position is read from f_97735_ and f_97736_ only when m_7856_ runs. x, y, z
		// and entity are the final values copied from the menu.
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level5MEGButtonMessage(0, x, y, z));
			Level5MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
