/*
 * Shows a level 3 info screen for a Level3MEGMenu, copying the menu's world, x, y, z and player
 * when built and fixing the panel at 176x166. m_7286_ draws a panel image and then a wider picture
 * over it, and m_7027_ writes a bold title and three black body lines. m_7856_ sets m_90926_(true)
 * on the client's f_91068_ and adds a Back button, and m_7379_ sets it back to false. Key code 256
 * closes through m_7379_ too.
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
import net.evleto.backroomsexpanded.network.Level3MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level3MEGMenu;

public class Level3MEGScreen extends AbstractContainerScreen<Level3MEGMenu> {
	private final Level world;
	/**
	 * Read once from the menu in the constructor; the Back button always sends these values.
	 */
	private final int x, y, z;
	private final Player entity;

	public Level3MEGScreen(Level3MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes are also the texture size passed for the first image in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_3_meg.png");

	@Override
	public void m_6305_(PoseStack ms,int mouseX, int mouseY, float partialTicks) {
		// m_7333_ before super lies beneath; m_7025_ after super lies on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms,float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// The first image is drawn at the panel corner from source 0,0 at the full 176x166.
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level3.png"));
		// 83 + 176 + 83 = 342, so this picture overhangs the panel equally on both sides.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here; other keys go to super.m_7933_.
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

	protected void m_7027_(PoseStack ms,int mouseX, int mouseY) {
		// x -74 is 9 inside the picture's left edge at -83, and y -2 sits 18 above the first body
		// row.
		f_96547_.m_92883_(ms, "§lLevel 3", -74, -2, -16777216);
		// Rows step by 9 from y 16; the next free row is y 43.
		f_96547_.m_92883_(ms, "Level 3 is the fourth level of the backrooms. It appears to be", -74, 16, -16777216);
		f_96547_.m_92883_(ms, "endless electric tunnels, made with bricks, iron, and pavement.", -74, 25, -16777216);
		f_96547_.m_92883_(ms, "You can exit to level 4 by no-clipping into a wall.", -74, 34, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Undone by m_90926_(false) in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);

		// Placed from f_97735_ and f_97736_ as they stand after super.m_7856_(), so keep this
		// after that call.
		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			// Sent first, then run locally with the same button id 0 and x, y, z.
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level3MEGButtonMessage(0, x, y, z));
			Level3MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
