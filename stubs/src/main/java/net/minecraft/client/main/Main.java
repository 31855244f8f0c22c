// Stand-in for Minecraft 1.17.1's client entry point: a console launcher that plays the game's part. It loads the
// mod found by META-INF/mods.toml, fires the registry, setup, biome loading and command events, creates the overworld
// and one level per data/<namespace>/dimension/<name>.json, puts one player in the overworld and then takes one line
// at a time (see README.md), printing after each what the player would see.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Unlike the game's Main, which reads launcher options and starts the windowed client, this runs a
 * console session: the constructor builds one world, then main feeds each non-blank input line to
 * perform and prints the result until input ends.
 */
public class Main {
	private static final int SHOWN_PLACEMENTS = 40;
	private static String modId;
	private static final BlockPos SHARED_SPAWN = new BlockPos(0, 64, 0);

	private final MinecraftServer server = new MinecraftServer();
	private final ServerPlayer player;
	private final Minecraft minecraft = new Minecraft();

	public static void main(String[] args) throws IOException {
		// Only --seed is read, and only when it and its value are the sole two arguments; any
		// other arguments fall back to System.nanoTime, so runs without it differ.
		long seed = args.length == 2 && args[0].equals("--seed") ? Long.parseLong(args[1]) : System.nanoTime();
		Main game = new Main(seed);
		System.out.println(describeRegistrations());
		System.out.println(game.describe());
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			System.out.println(game.perform(line.trim()));
		}
	}

	/**
	 * Loads the mod once per run of the program, then creates a new world (server, levels, player and client) with the
	 * given seed.
	 */
	public Main(long seed) {
		boot();
		Biome plains = ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains"));
		server.addLevel(new ServerLevel(server, Level.f_46428_, plains, SHARED_SPAWN, seed));
		for (Map.Entry<ResourceLocation, JsonObject> dimension : resources("dimension").entrySet()) {
			ResourceLocation biome = new ResourceLocation(dimension.getValue().getAsJsonObject("generator").getAsJsonObject("settings").get("biome").getAsString());
			ResourceKey<Level> key = ResourceKey.m_135785_(Registry.f_122819_, dimension.getKey());
			server.addLevel(new ServerLevel(server, key, ForgeRegistries.BIOMES.getValue(biome), SHARED_SPAWN, seed ^ dimension.getKey().hashCode()));
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommandDispatcher()));
		player = new ServerPlayer(server, server.m_129880_(Level.f_46428_));
		player.moveTo(SHARED_SPAWN.m_123341_(), SHARED_SPAWN.m_123342_(), SHARED_SPAWN.m_123343_(), 0, 0);
		server.getPlayers().add(player);
		minecraft.f_91074_ = new LocalPlayer(minecraft, player);
	}

	public ServerPlayer getPlayer() {
		return player;
	}

	public MinecraftServer getServer() {
		return server;
	}

	private static synchronized void boot() {
		// Only the first Main of a run loads the mod; later ones reuse its registries and event
		// subscribers but get a new world.
		if (modId != null)
			return;
		URL modsToml = Main.class.getClassLoader().getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No mod: META-INF/mods.toml is not on the class path");
		try {
			// The mod id comes from the first modId match in mods.toml, found by a regular
			// expression, whereas Forge's loader parses the file as TOML.
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("META-INF/mods.toml names no modId");
			modId = matcher.group(1);
			registerVanilla();
			IEventBus modBus = new EventBus();
			ModLoadingContext.get().setActiveNamespace(modId);
			for (Class<?> type : classesBeside(modsToml)) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classesBeside(modsToml)) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
			}
			for (ForgeRegistry<?> registry : ForgeRegistries.all())
				modBus.post(newRegisterEvent(registry));
			modBus.post(new FMLCommonSetupEvent());
			modBus.post(new FMLClientSetupEvent());
			for (Biome biome : ForgeRegistries.BIOMES.getValues())
				MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome.getRegistryName(), new BiomeGenerationSettingsBuilder(biome.getGenerationSettings())));
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
	}

	private static <T extends IForgeRegistryEntry<T>> RegistryEvent.Register<T> newRegisterEvent(ForgeRegistry<T> registry) {
		return new RegistryEvent.Register<>(registry);
	}

	private static void registerVanilla() throws IllegalAccessException {
		registerFields(Blocks.class, Block.class, ForgeRegistries.BLOCKS);
		registerFields(Items.class, Item.class, ForgeRegistries.ITEMS);
		registerFields(MobEffects.class, MobEffect.class, ForgeRegistries.MOB_EFFECTS);
		ForgeRegistries.BIOMES.register(new Biome.BiomeBuilder().m_47595_(Biome.BiomeCategory.PLAINS).m_47592_().setRegistryName("minecraft", "plains"));
	}

	private static <T extends IForgeRegistryEntry<T>> void registerFields(Class<?> holder, Class<T> type, ForgeRegistry<T> registry) throws IllegalAccessException {
		for (java.lang.reflect.Field field : holder.getFields())
			if (type.isAssignableFrom(field.getType()))
				registry.register(type.cast(field.get(null)));
	}

	/**
	 * The classes in the class path root (folder or jar) that holds the given resource, loaded without initialising
	 * them.
	 */
	private static List<Class<?>> classesBeside(URL resource) throws IOException, URISyntaxException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		for (String name : namesBeside(resource, "META-INF/mods.toml"))
			if (name.endsWith(".class") && !name.equals("module-info.class"))
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
		return classes;
	}

	/**
	 * The names of all entries in the class path root (folder or jar) where the given resource was found under the
	 * given name.
	 */
	private static List<String> namesBeside(URL resource, String resourceName) throws IOException, URISyntaxException {
		List<String> names = new ArrayList<>();
		if (resource.getProtocol().equals("jar")) {
			String jar = resource.getPath().substring(0, resource.getPath().indexOf("!/"));
			try (JarFile file = new JarFile(new File(new URL(jar).toURI()))) {
				for (Enumeration<JarEntry> entries = file.entries(); entries.hasMoreElements();)
					names.add(entries.nextElement().getName());
			}
		} else {
			Path root = Paths.get(resource.toURI());
			for (int depth = resourceName.split("/").length; depth > 0; depth--)
				root = root.getParent();
			Path base = root;
			try (Stream<Path> files = Files.walk(base)) {
				files.forEach(file -> names.add(base.relativize(file).toString().replace(File.separatorChar, '/')));
			}
		}
		return names;
	}

	/**
	 * Every data/<namespace>/<folder>/<name>.json on the class path, by namespace:name.
	 */
	private static Map<ResourceLocation, JsonObject> resources(String folder) {
		Map<ResourceLocation, JsonObject> found = new TreeMap<>();
		Pattern pattern = Pattern.compile("data/([^/]+)/" + folder + "/([^/]+)\\.json");
		try {
			for (Enumeration<URL> roots = Main.class.getClassLoader().getResources("data"); roots.hasMoreElements();) {
				for (String name : namesBeside(roots.nextElement(), "data")) {
					Matcher matcher = pattern.matcher(name);
					if (matcher.matches())
						try (Reader reader = new InputStreamReader(Main.class.getClassLoader().getResource(name).openStream(), StandardCharsets.UTF_8)) {
							found.put(new ResourceLocation(matcher.group(1), matcher.group(2)), JsonParser.parseReader(reader).getAsJsonObject());
						}
				}
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the data on the class path", e);
		}
		return found;
	}

	public static String describeRegistrations() {
		StringBuilder text = new StringBuilder("Loaded mod " + modId + ":");
		for (ForgeRegistry<?> registry : ForgeRegistries.all()) {
			List<String> names = new ArrayList<>();
			for (ResourceLocation name : registry.getKeys())
				if (name.m_135827_().equals(modId))
					names.add(name.m_135815_());
			text.append("\n  ").append(registry.getRegistrySuperType().getSimpleName()).append(" (").append(names.size()).append("): ").append(String.join(", ", names));
		}
		return text.toString();
	}

	/**
	 * Carries out one line of input and answers with what the player then sees.
	 */
	public String perform(String line) {
		String[] words = line.split(" ");
		String rest = line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "";
		List<String> notes = new ArrayList<>();
		try {
			if (line.startsWith("/")) {
				try {
					server.getCommandDispatcher().execute(line.substring(1), player.createCommandSourceStack());
				} catch (CommandSyntaxException e) {
					notes.add(e.getMessage());
				}
			} else if (words[0].equals("hold")) {
				notes.add(hold(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
			} else if (words[0].equals("use")) {
				notes.add(use());
			} else if (words[0].equals("click")) {
				notes.add(click(words[1]));
			} else if (words[0].equals("press")) {
				notes.add(press(rest));
			} else if (words[0].equals("key")) {
				if (minecraft.screen == null)
					notes.add("no screen is open");
				else
					minecraft.screen.m_7933_(Integer.parseInt(rest), 0, 0);
			} else if (words[0].equals("tick")) {
				int ticks = rest.isEmpty() ? 1 : Integer.parseInt(rest);
				for (int i = 0; i < ticks; i++)
					tick();
			} else {
				notes.add("Unknown verb \"" + words[0] + "\" (hold, use, click, press, key, tick or /command)");
			}
		} catch (RuntimeException e) {
			notes.add("error: " + e);
		}
		notes.removeIf(String::isEmpty);
		return (notes.isEmpty() ? "" : String.join("\n", notes) + "\n") + describe();
	}

	private String hold(String id, int count) {
		ResourceLocation name = new ResourceLocation(id);
		ItemStack stack;
		if (ForgeRegistries.ITEMS.getValue(name) != null)
			stack = new ItemStack(ForgeRegistries.ITEMS.getValue(name), count);
		else if (ForgeRegistries.POTIONS.getValue(name) != null)
			stack = PotionUtils.setPotion(new ItemStack(Items.f_42589_, count), ForgeRegistries.POTIONS.getValue(name));
		else
			return "Unknown item or potion \"" + id + "\"";
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return "";
	}

	private String use() {
		ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
		if (stack.m_41619_())
			return "Nothing in the main hand";
		Level level = player.f_19853_;
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		ItemStack used = result.m_19095_();
		// As the game does, the hand keeps what the item put there when the use handed back the same, unchanged stack.
		if (used == stack && used.m_41613_() == count && used.m_41720_().m_8105_(used) <= 0)
			return "";
		player.m_21008_(InteractionHand.MAIN_HAND, used);
		boolean consumed = result.m_19089_() == InteractionResult.CONSUME || result.m_19089_() == InteractionResult.SUCCESS;
		// A food or drink is used up at once rather than over its use duration.
		if (consumed && !used.m_41619_() && used.m_41720_().m_8105_(used) > 0)
			player.m_21008_(InteractionHand.MAIN_HAND, used.m_41720_().m_5922_(used, level, player));
		return "";
	}

	private String click(String id) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null)
			return "Unknown block \"" + id + "\"";
		BlockPos pos = new BlockPos(player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
		BlockState state = block.m_49966_();
		player.f_19853_.m_7731_(pos, state, 3);
		InteractionResult result = block.m_6227_(state, player.f_19853_, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5), Direction.UP, pos, false));
		return "Placed " + id + " at " + pos + " and right-clicked it: " + result;
	}

	private String press(String label) {
		if (minecraft.screen == null)
			return "No screen is open";
		for (AbstractWidget widget : minecraft.screen.getRenderables())
			if (widget instanceof Button button && button.getMessage().getString().equals(label)) {
				button.onPress();
				return "";
			}
		return "No button \"" + label + "\" on this screen";
	}

	private void tick() {
		server.tick();
		if (minecraft.screen != null)
			minecraft.screen.tick();
	}

	/**
	 * What the player sees now: where it is, what it holds and has, its effects and messages, the open screen, the
	 * HUD overlay and the templates placed since the last call.
	 */
	public String describe() {
		minecraft.f_91074_.syncFromServer();
		StringBuilder text = new StringBuilder();
		text.append("level: ").append(player.f_19853_.m_46472_().m_135782_());
		text.append(String.format("  position: (%.1f, %.1f, %.1f)%n", player.m_20185_(), player.m_20186_(), player.m_20189_()));
		text.append("main hand: ").append(player.m_21120_(InteractionHand.MAIN_HAND)).append('\n');
		List<String> inventory = new ArrayList<>();
		for (ItemStack stack : player.m_150109_().items)
			if (!stack.m_41619_())
				inventory.add(stack.toString());
		text.append("inventory: ").append(inventory.isEmpty() ? "empty" : String.join(", ", inventory)).append('\n');
		text.append("food: ").append(player.m_36324_().m_38702_()).append(" (saturation ").append(player.m_36324_().m_38722_()).append(")\n");
		List<String> effects = new ArrayList<>();
		for (MobEffectInstance effect : player.m_21220_())
			effects.add(effect.toString());
		text.append("effects: ").append(effects.isEmpty() ? "none" : String.join("; ", effects)).append('\n');
		for (String message : player.takeMessages())
			text.append(message).append('\n');
		Screen screen = minecraft.screen;
		if (screen != null) {
			RenderSystem.FRAME.clear();
			screen.m_6305_(new PoseStack(), 0, 0, 0);
			text.append("screen: ").append(screen.getClass().getSimpleName()).append(" (keyboard repeat ").append(minecraft.f_91068_.isSendRepeatsToGui() ? "on" : "off").append(")\n");
			for (String drawn : RenderSystem.FRAME)
				text.append("  ").append(drawn).append('\n');
			for (AbstractWidget widget : screen.getRenderables())
				text.append("  button ").append(widget).append('\n');
		} else {
			text.append("screen: none (keyboard repeat ").append(minecraft.f_91068_.isSendRepeatsToGui() ? "on" : "off").append(")\n");
		}
		RenderSystem.FRAME.clear();
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new PoseStack(), RenderGameOverlayEvent.ElementType.ALL, minecraft.getWindow()));
		text.append("hud overlay: ").append(RenderSystem.FRAME.isEmpty() ? "nothing" : String.join("; ", RenderSystem.FRAME)).append('\n');
		List<StructureManager.Placement> placements = new ArrayList<>();
		for (ServerLevel level : server.getAllLevels())
			placements.addAll(level.m_8875_().takePlacements());
		text.append("templates placed: ").append(placements.size());
		for (int i = 0; i < Math.min(placements.size(), SHOWN_PLACEMENTS); i++) {
			StructureManager.Placement placement = placements.get(i);
			text.append("\n  ").append(placement.id()).append(" at ").append(placement.pos()).append(' ').append(placement.rotation());
		}
		if (placements.size() > SHOWN_PLACEMENTS)
			text.append("\n  ... and ").append(placements.size() - SHOWN_PLACEMENTS).append(" more");
		return text.toString();
	}
}
