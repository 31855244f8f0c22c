// Stand-in for Forge 37's RenderGameOverlayEvent: fired as the HUD is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraftforge.eventbus.api.Event;

public class RenderGameOverlayEvent extends Event {
	private final PoseStack matrixStack;
	private final ElementType type;
	private final Window window;

	public RenderGameOverlayEvent(PoseStack matrixStack, ElementType type, Window window) {
		this.matrixStack = matrixStack;
		this.type = type;
		this.window = window;
	}

	public PoseStack getMatrixStack() {
		return matrixStack;
	}

	public ElementType getType() {
		return type;
	}

	public Window getWindow() {
		return window;
	}

	/**
	 * Only ALL exists here; Forge's enum lists each HUD element.
	 */
	public enum ElementType {
		ALL
	}

	public static class Pre extends RenderGameOverlayEvent {
		public Pre(PoseStack matrixStack, ElementType type, Window window) {
			super(matrixStack, type, window);
		}
	}
}
