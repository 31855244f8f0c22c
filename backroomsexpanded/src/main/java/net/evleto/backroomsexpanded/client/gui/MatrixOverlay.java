/*
 * Draws a full-screen arcade_overlay.png over the game view on the client when
 * MatrixDisplayOverlayIngameProcedure.execute returns true for the current player. It hooks the
 * pre-render overlay event, sets up alpha blending around the draw, and then restores the render
 * state.
 */
package net.evleto.backroomsexpanded.client.gui;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.evleto.backroomsexpanded.procedures.MatrixDisplayOverlayIngameProcedure;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class MatrixOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGameOverlayEvent.Pre event) {
		// Only the ALL element type passes, so the body does not repeat for each individual
		// overlay element.
		if (event.getType() == RenderGameOverlayEvent.ElementType.ALL) {
			// The window's width and height become both the drawn size and the texture size, so
			// the whole image is stretched across the window.
			int w = event.getWindow().m_85445_();
			int h = event.getWindow().m_85446_();
			// The player is null before a world is joined. The null entity is still passed to the
			// procedure.
			Player entity = Minecraft.m_91087_().f_91074_;
			RenderSystem.m_69465_();
			RenderSystem.m_69458_(false);
			RenderSystem.m_69478_();
			RenderSystem.m_157427_(GameRenderer::m_172817_);
			// Colour is blended by the source alpha, while the alpha written out is the source
			// alpha unchanged.
			RenderSystem.m_69416_(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			RenderSystem.m_157429_(1, 1, 1, 1);
			if (MatrixDisplayOverlayIngameProcedure.execute(entity)) {
				RenderSystem.m_157456_(0, new ResourceLocation("backrooms_expanded:textures/arcade_overlay.png"));
				Gui.m_93133_(event.getMatrixStack(), 0, 0, 0, 0, w, h, w, h);
			}
			// The restore calls run whether or not the overlay was drawn, so later rendering finds
			// the same state either way, ending with the colour reset to opaque white.
			RenderSystem.m_69458_(true);
			RenderSystem.m_69453_();
			RenderSystem.m_69482_();
			RenderSystem.m_69461_();
			RenderSystem.m_157429_(1, 1, 1, 1);
		}
	}
}
