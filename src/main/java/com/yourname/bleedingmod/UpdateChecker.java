/*
 * Checks a Modrinth project for a newer version and, if one differs, messages the player with a
 * clickable download link. The installed version is read on the caller's thread. The HTTP request,
 * JSON parsing and message all run on a background task, and any failure is dropped silently.
 */
package com.yourname.bleedingmod;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModList;

public class UpdateChecker {

    private static final String PROJECT_SLUG = "tacz-bleeding"; // Slug do projeto no Modrinth

    public static void checkForUpdates(Player player) {
        // With the fallback in place, the check reports whatever version the project lists first.
        String currentVersion = ModList.get()
                .getModContainerById(BleedingMod.MODID)
                .map(container -> container.getModInfo().getVersion().toString())
                .orElse("0.0.0"); // fallback se não encontrar a versão

        CompletableFuture.runAsync(() -> {
            try {
                HttpClient client = HttpClient.newHttpClient();
                // The bleedingmod.updateApi system property replaces only the API base; the
                // project path and query stay fixed.
                String url = System.getProperty("bleedingmod.updateApi", "https://api.modrinth.com/v2") + "/project/" + PROJECT_SLUG
                        + "/version?loaders=%5B%22forge%22%5D&game_versions=%5B%221.20.1%22%5D";

                HttpRequest request = HttpRequest.newBuilder()
                        .uri(URI.create(url))
                        .header("User-Agent", "BleedingMod_UpdateChecker/1.0")
                        .build();

                HttpResponse<String> response = client.send(request, HttpResponse.BodyHandlers.ofString());

                if (response.statusCode() == 200) {
                    JsonArray versions = JsonParser.parseString(response.body()).getAsJsonArray();

                    if (versions.size() > 0) {
                        // The first array element is taken as the newest, and any case-insensitive
                        // difference counts, so an older remote version also triggers the message.
                        String latestVersion = versions.get(0).getAsJsonObject().get("version_number").getAsString();

                        if (!latestVersion.equalsIgnoreCase(currentVersion)) {
                            Thread.sleep(2000); // Espera 2s antes de enviar a mensagem
                            sendUpdateMessage(player, latestVersion);
                        }
                    }
                }
            } catch (Exception ignored) {
                // Falhas na verificação são ignoradas
            }
        });
    }

    private static void sendUpdateMessage(Player player, String newVersion) {
        String modrinthUrl = "https://modrinth.com/mod/" + PROJECT_SLUG;

        // newVersion fills the first key's argument, and the second part carries an OPEN_URL click
        // event to the project page.
        Component message = Component.m_237110_("bleedingmod.update.available", newVersion)
                .m_130946_(" ")
                .m_7220_(Component.m_237115_("bleedingmod.update.download")
                        .m_130938_(style -> style.m_131142_(new ClickEvent(ClickEvent.Action.OPEN_URL, modrinthUrl))));

        player.m_213846_(message);
    }
}
