/*
 * Creates fifteen menu types, each from a container factory, and queues them for registration.
 * Each public field calls register while the class initializes, and register builds the MenuType,
 * names it and appends it to a shared list. The mod-bus handler later registers the whole list in
 * one call. The client screen bindings refer to these same field instances, so menu and screen are
 * linked by object identity.
 */
package net.evleto.backroomsexpanded.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fmllegacy.network.IContainerFactory;
import net.evleto.backroomsexpanded.world.inventory.HomescreenMenu;
import net.evleto.backroomsexpanded.world.inventory.Level0MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level10MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level11MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level13MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level1MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level2MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level3999MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level3MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level4MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level5MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level6MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level7and8MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.Level9MEGMenu;
import net.evleto.backroomsexpanded.world.inventory.MEGGUIMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BackroomsExpandedModMenus {
	/**
	 * Must stay declared above the menu fields. Static initializers run in source order and
	 * register adds to this list, so a field placed above it would call add on a list that is
	 * still null.
	 */
	private static final List<MenuType<?>> REGISTRY = new ArrayList<>();

	/**
	 * Each factory receives the window id, the player inventory and the extra data buffer, and
	 * forwards all three unchanged to the menu's constructor.
	 */
	public static final MenuType<HomescreenMenu> HOMESCREEN = register("homescreen", (id, inv, extraData) -> new HomescreenMenu(id, inv, extraData));
	public static final MenuType<Level0MEGMenu> LEVEL_0_MEG = register("level_0_meg", (id, inv, extraData) -> new Level0MEGMenu(id, inv, extraData));
	public static final MenuType<MEGGUIMenu> MEGGUI = register("meggui", (id, inv, extraData) -> new MEGGUIMenu(id, inv, extraData));
	public static final MenuType<Level1MEGMenu> LEVEL_1_MEG = register("level_1_meg", (id, inv, extraData) -> new Level1MEGMenu(id, inv, extraData));
	public static final MenuType<Level2MEGMenu> LEVEL_2_MEG = register("level_2_meg", (id, inv, extraData) -> new Level2MEGMenu(id, inv, extraData));
	public static final MenuType<Level3MEGMenu> LEVEL_3_MEG = register("level_3_meg", (id, inv, extraData) -> new Level3MEGMenu(id, inv, extraData));
	public static final MenuType<Level4MEGMenu> LEVEL_4_MEG = register("level_4_meg", (id, inv, extraData) -> new Level4MEGMenu(id, inv, extraData));
	public static final MenuType<Level5MEGMenu> LEVEL_5_MEG = register("level_5_meg", (id, inv, extraData) -> new Level5MEGMenu(id, inv, extraData));
	public static final MenuType<Level6MEGMenu> LEVEL_6_MEG = register("level_6_meg", (id, inv, extraData) -> new Level6MEGMenu(id, inv, extraData));
	/**
	 * The field and registry path keep the "7and_8" spelling exactly as written, and anything that
	 * looks this menu type up by name has to use that path.
	 */
	public static final MenuType<Level7and8MEGMenu> LEVEL_7AND_8_MEG = register("level_7and_8_meg", (id, inv, extraData) -> new Level7and8MEGMenu(id, inv, extraData));
	public static final MenuType<Level9MEGMenu> LEVEL_9_MEG = register("level_9_meg", (id, inv, extraData) -> new Level9MEGMenu(id, inv, extraData));
	public static final MenuType<Level10MEGMenu> LEVEL_10_MEG = register("level_10_meg", (id, inv, extraData) -> new Level10MEGMenu(id, inv, extraData));
	public static final MenuType<Level11MEGMenu> LEVEL_11_MEG = register("level_11_meg", (id, inv, extraData) -> new Level11MEGMenu(id, inv, extraData));
	public static final MenuType<Level13MEGMenu> LEVEL_13_MEG = register("level_13_meg", (id, inv, extraData) -> new Level13MEGMenu(id, inv, extraData));
	public static final MenuType<Level3999MEGMenu> LEVEL_3999_MEG = register("level_3999_meg", (id, inv, extraData) -> new Level3999MEGMenu(id, inv, extraData));

	/**
	 * Returns the same instance it stores, so the public field and the list entry are one object,
	 * and registering the list registers exactly the objects other classes hold.
	 */
	private static <T extends AbstractContainerMenu> MenuType<T> register(String registryname, IContainerFactory<T> containerFactory) {
		MenuType<T> menuType = new MenuType<>(containerFactory);
		// Only a bare path is passed here; the string contains no namespace.
		menuType.setRegistryName(registryname);
		REGISTRY.add(menuType);
		return menuType;
	}

	/**
	 * Referencing this class runs its static initializers first, so the list already holds all
	 * fifteen types, in field order, when it is copied into the array.
	 */
	@SubscribeEvent
	public static void registerContainers(RegistryEvent.Register<MenuType<?>> event) {
		event.getRegistry().registerAll(REGISTRY.toArray(new MenuType[0]));
	}
}
