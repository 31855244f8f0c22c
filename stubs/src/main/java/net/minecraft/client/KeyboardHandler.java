// Stand-in for Minecraft 1.17.1's KeyboardHandler: whether held keys repeat into the open screen.
package net.minecraft.client;

public class KeyboardHandler {
	private boolean sendRepeatsToGui;

	public void m_90926_(boolean sendRepeatsToGui) {
		this.sendRepeatsToGui = sendRepeatsToGui;
	}

	// Stand-in only.
	public boolean isSendRepeatsToGui() {
		return sendRepeatsToGui;
	}
}
