/*
 * Shows a read-only description page for Level 2 on the client, built like the Level 1 and Level
 * 13 pages: a 176 by 166 panel, the level2.png picture over it, a title with three body lines and
 * a Back button. Position and player are copied from the Level2MEGMenu in the constructor and
 * forwarded unchanged by the button. m_7856_ switches the f_91068_ flag on with m_90926_(true).
 * m_7379_ switches it off after the superclass has closed.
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
import net.evleto.backroomsexpanded.network.Level2MEGButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.Level2MEGMenu;

public class Level2MEGScreen extends AbstractContainerScreen<Level2MEGMenu> {
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public Level2MEGScreen(Level2MEGMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values are the panel size: the panel texture is drawn at exactly this size,
		// and the picture and button positions below are offsets from f_97735_, f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/level_2_meg.png");

	@Override
	public void m_6305_(PoseStack ms,int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack ms,float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_,
				this.f_97727_);
		RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/level2.png"));
		// Because (342 - 176) / 2 = 83, shifting left by 83 centres the picture horizontally on
		// the panel; the -11 shift puts its top 11 above the panel and its bottom at 165.
		this.m_93133_(ms, this.f_97735_ - 83, this.f_97736_ - 11, 0, 0, 342, 176, 342, 176);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes through m_7379_() and reports handled.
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
		f_96547_.m_92883_(ms, "§lLevel 2", -74, -2, -16777216);
		// Rows step by 9 from y 16; a fourth body line would go at y 43.
		f_96547_.m_92883_(ms, "Level 2 is the third level of the backrooms. It appears to be", -74, 16, -16777216);
		f_96547_.m_92883_(ms, "endless maintenance tunnels, made with concrete and pavement.", -74, 25, -16777216);
		f_96547_.m_92883_(ms, "You can exit to level 3 by no-clipping into a wall.", -74, 34, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to undo the true set in m_7856_, and only after super.m_7379_() has run.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		this.m_142416_(new Button(this.f_97735_ + 204, this.f_97736_ + 142, 45, 20, new TextComponent("Back"), e -> {
			BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new Level2MEGButtonMessage(0, x, y, z));
			Level2MEGButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
