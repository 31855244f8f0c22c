/*
 * Draws a 176 by 208 textured panel for a MEGGUIMenu and lays out thirteen buttons labelled with
 * level names in two columns. The constructor copies the world, block coordinates and player from
 * the menu. Each button sends a MEGGUIButtonMessage carrying its index and those coordinates to
 * the server through PACKET_HANDLER, then runs MEGGUIButtonMessage.handleButtonAction locally with
 * the same arguments. Indices run 0 to 12 in button order. From the "Level 7 and 8" button onward
 * they no longer match the number in the label; for example, "Level 9" sends 8.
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
import net.evleto.backroomsexpanded.network.MEGGUIButtonMessage;
import net.evleto.backroomsexpanded.world.inventory.MEGGUIMenu;

public class MEGGUIScreen extends AbstractContainerScreen<MEGGUIMenu> {
    private final Level world;
    /**
     * Copied once from the menu in the constructor and passed unchanged in every button message,
     * so the server and the local handler get the same position.
     */
    private final int x, y, z;
    private final Player entity;

    public MEGGUIScreen(MEGGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Panel size read back in m_7286_ as both the drawn size and the texture size; the button
        // grid below is laid out to fit inside it.
        this.f_97726_ = 176;
        this.f_97727_ = 208;
    }

    /**
     * Shared by all instances and bound to texture slot 0 before each background draw.
     */
    private static final ResourceLocation texture = new ResourceLocation("backrooms_expanded:textures/meggui.png");

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the inherited draw and m_7025_ after it, so their output sits
        // beneath and above the inherited output respectively.
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        // Resets the shader colour to opaque white so the panel texture is drawn without a tint
        // left over from earlier rendering.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        // The region size and the texture size are the same 176 by 208, so UVs 0 to 1 span the
        // whole image and it is drawn at the panel's top-left corner f_97735_, f_97736_.
        m_93133_(ms, this.f_97735_, this.f_97736_, 0.0F, 0.0F, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 is handled here and returns true, so the superclass never sees it; every
        // other key goes through the inherited handling.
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

    /**
     * The empty body replaces the inherited step, so nothing is drawn at this point.
     */
    @Override
    protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Undoes the m_90926_(true) set in m_7856_ on the same f_91068_ object, after the
        // inherited close logic has run.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Set on opening and reset to false in m_7379_, so the two calls must stay paired.
        this.f_96541_.f_91068_.m_90926_(true);

        // Buttons sit at x offsets 6 and 78 from the panel's left edge. Rows are 27 pixels apart,
        // starting at 10: 10, 37, 64, 91, 118, 145, 172. Most buttons are 60 wide and 20 tall.
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 10, 60, 20, new TextComponent("Level 0"), e -> {
            // The packet is sent before the local call, and both receive the same index and
            // coordinates.
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(0, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 10, 60, 20, new TextComponent("Level 1"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(1, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 37, 60, 20, new TextComponent("Level 2"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(2, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 37, 60, 20, new TextComponent("Level 3"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(3, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 64, 60, 20, new TextComponent("Level 4"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(4, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 64, 60, 20, new TextComponent("Level 5"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(5, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 91, 60, 20, new TextComponent("Level 6"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(6, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }));
        // Widened to 90 for the longer label, so it ends at 78 + 90 = 168, inside the 176-wide
        // panel. This button sends index 7, and every later button's index is one below the number
        // in its label.
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 91, 90, 20, new TextComponent("Level 7 and 8"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(7, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 118, 60, 20, new TextComponent("Level 9"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(8, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 118, 65, 20, new TextComponent("Level 10"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(9, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 145, 65, 20, new TextComponent("Level 11"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(10, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 10, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 78, this.f_97736_ + 145, 65, 20, new TextComponent("Level 13"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(11, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 11, x, y, z);
        }));
        // The last row ends at 172 + 20 = 192, within the 208-pixel panel height. This button
        // sends the highest index, 12.
        this.m_142416_(new Button(this.f_97735_ + 6, this.f_97736_ + 172, 75, 20, new TextComponent("Level 3999"), e -> {
            BackroomsExpandedMod.PACKET_HANDLER.sendToServer(new MEGGUIButtonMessage(12, x, y, z));
            MEGGUIButtonMessage.handleButtonAction(entity, 12, x, y, z);
        }));
    }
}
