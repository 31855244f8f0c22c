// Stand-in for Minecraft 1.17.1's AbstractWidget: a rectangle with a label.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
	private final int x, y, width, height;
	private final Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	/**
	 * Draws nothing here, unlike the game, which renders visible widgets.
	 */
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
	}

	@Override
	public String toString() {
		return "[" + message.getString() + "] at (" + x + ", " + y + ") size " + width + "x" + height;
	}
}
