/*
 * Displays the level 6 description panel over two background images, with a Back button. The
 * constructor copies block coordinates and player from Level6MEGMenu, and only the button's action
 * uses them. That action sends a Level6MEGButtonMessage with id 0 to the server and then runs the
 * same handler on this side. m_7856_ sets m_90926_(true) on f_91068_, m_7379_ sets it false, and
 * m_7933_ reaches m_7379_ on key 256.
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
import net.evleto.backroomsexpanded.network.Level6MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level6MEGMenu;

public class Level6MEGScreen extends AbstractContainerScreen<Level6MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Level6MEGScreen(Level6MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_6_meg.png");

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
		// f_97726_ and f_97727_ were set to 176 and 166 in the constructor. They serve as both the
		// draw size and the texture size here, so the image is not scaled.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level6.png"));
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Returning true ends handling of key 256, so super.m_7933_ is skipped for it and only
		// m_7379_ acts.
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
		// Colour -1 is 0xFFFFFFFF, unlike the -16777216 used by the other level screens here. The
		// four body lines run from y 16 to 43 in steps of 9.
		this.f_96547_.m_92883_(poseStack, "§lLevel 6", -74, -2, -1);
		this.f_96547_.m_92883_(poseStack, "Level 6 is the seventh level of the backrooms. It appears to be", -74, 16, -1);
		// §c switches the middle phrase to red, and §f returns to white for the rest of the line.
		this.f_96547_.m_92883_(poseStack, "an endless §cSAVE US SAVE US SAVE US§f this presents a severe", -74, 25, -1);
		this.f_96547_.m_92883_(poseStack, "mental hazard. You can exit to level 7 by no-clipping into a", -74, 34, -1);
		this.f_96547_.m_92883_(poseStack, "wall.", -74, 43, -1);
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
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level6MEGButtonMessage(0, x, y, z));
			Level6MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
