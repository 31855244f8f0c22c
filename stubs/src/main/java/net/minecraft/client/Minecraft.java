// Stand-in for Minecraft 1.17.1's Minecraft: the client singleton with its player, keyboard handler,
// window, font and open screen. Nothing is drawn on a real screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	// Stand-in only, from here on: plain names for what the mod does not read.
	public Screen screen;
	public final Font font = new Font();
	private final Window window = new Window(427, 240);

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void m_91152_(Screen newScreen) {
		if (screen != null)
			screen.m_7861_();
		screen = newScreen;
		if (newScreen != null)
			newScreen.m_6575_(this, window.m_85445_(), window.m_85446_());
	}

	public Window getWindow() {
		return window;
	}
}
