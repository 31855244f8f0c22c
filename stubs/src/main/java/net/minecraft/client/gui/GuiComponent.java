// Stand-in for Minecraft 1.17.1's GuiComponent: blit records the bound texture drawn over a rectangle.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack poseStack, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		RenderSystem.FRAME.add("texture " + RenderSystem.getShaderTexture(0) + " at (" + x + ", " + y + ") size " + width + "x" + height);
	}
}
