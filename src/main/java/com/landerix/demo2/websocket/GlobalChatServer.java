/*
 * WebSocket endpoint for one shared chat room, addressed by the user's email in the path. Opening
 * a connection looks up the user, closes the connection if there is none, and otherwise replays
 * the stored history before joining the shared session set. Each incoming text is saved and then
 * broadcast, with the sender's email in front, to every joined session. The repositories are
 * static and must be set through the static setters before any connection opens.
 */
package com.landerix.demo2.websocket;

import com.landerix.demo2.entity.GlobalChatMessage;
import com.landerix.demo2.entity.User;
import com.landerix.demo2.repository.GlobalChatMessageRepo;
import com.landerix.demo2.repository.UserRepository;

import jakarta.websocket.OnClose;
import jakarta.websocket.OnMessage;
import jakarta.websocket.OnOpen;
import jakarta.websocket.Session;
import jakarta.websocket.server.PathParam;
import jakarta.websocket.server.ServerEndpoint;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
@ServerEndpoint("/chat/global/{email}")
public class GlobalChatServer {

    private static UserRepository userRepository;

    private static GlobalChatMessageRepo globalChatMessageRepo;

    /**
     * Shared by all connections and read while others join or leave, so it is a concurrent set.
     */
    private static final Set<Session> sessions = ConcurrentHashMap.newKeySet();

    /**
     * Set in onOpen and read by onMessage to name the sender of each text.
     */
    private User user;

    public static void setUserRepository(UserRepository repository) {
        userRepository = repository;
    }

    public static void setGlobalChatMessageRepo(GlobalChatMessageRepo repository) {
        globalChatMessageRepo = repository;
    }

    @OnOpen
    public void onOpen(Session session, @PathParam("email") String email) throws IOException {
        user = userRepository.findByEmail(email).orElse(null);
        // An unknown email ends the connection without joining the set, so it never receives
        // broadcasts.
        if (user == null) {
            session.close();
            return;
        }
        // History is sent before the session joins the set, so past lines arrive first and are
        // followed by live ones.
        for (GlobalChatMessage message : globalChatMessageRepo.findAllByOrderByTimestampAsc()) {
            session.getBasicRemote().sendText(message.getSender().getEmail() + ": " + message.getText());
        }
        sessions.add(session);
    }

    @OnMessage
    public void onMessage(String text) throws IOException {
        // The message is saved before the broadcast, and the sender's own session receives the
        // echo as well.
        globalChatMessageRepo.save(new GlobalChatMessage(user, text));
        for (Session session : sessions) {
            // A session's basic remote cannot carry two sends at once, so senders on different
            // threads lock the target session first.
            synchronized (session) {
                session.getBasicRemote().sendText(user.getEmail() + ": " + text);
            }
        }
    }

    @OnClose
    public void onClose(Session session) {
        sessions.remove(session);
    }
}
