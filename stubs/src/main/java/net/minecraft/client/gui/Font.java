// Stand-in for Minecraft 1.17.1's Font: records each text drawn; every character counts 6 pixels wide.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		RenderSystem.FRAME.add("text \"" + text + "\" at (" + (int) x + ", " + (int) y + ")");
		return (int) x + text.length() * 6;
	}
}
