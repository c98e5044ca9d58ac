/*
 * Integration tests against a real server on a random port and a MariaDB schema that is created
 * and dropped around the run. The first test saves users, a vet, pets, a conversation and
 * messages, then reads them back through each repository and checks the JSON form of a
 * conversation. The second opens WebSocket clients to the global chat and checks broadcast,
 * history replay and rejection of an unknown email. Each client collects incoming frames in a
 * queue that the test drains in order.
 */
package com.landerix.demo2;

import static org.junit.jupiter.api.Assertions.*;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.landerix.demo2.entity.*;
import com.landerix.demo2.repository.*;

import jakarta.persistence.EntityManager;
import jakarta.websocket.*;

import java.net.URI;
import java.util.concurrent.*;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties = {
        "spring.datasource.url=jdbc:mariadb://localhost/demo2_test?createDatabaseIfNotExist=true",
        "spring.jpa.hibernate.ddl-auto=create-drop"})
class Demo2ApplicationTests {

    @Autowired UserRepository users;
    @Autowired VetsRepo vets;
    @Autowired PetsRepo pets;
    @Autowired ConversationRepository conversations;
    @Autowired MessageRepository messages;
    @Autowired EventsRepository events;
    @Autowired MedicationRepository medications;
    @Autowired EntityManager entityManager;
    @LocalServerPort int port;

    @Test
    @Transactional
    void repositoriesFindWhatIsSaved() throws Exception {
        // The first test is transactional and rolls back, so these rows are not visible to the
        // chat test.
        User user = users.save(new User("user@x"));
        Vet vet = vets.save(new Vet("vet@x"));
        pets.save(new Pet(user));
        // A second owner's pet checks that findByOwner_Id filters by owner: the count for the
        // first user is 1, not 2.
        pets.save(new Pet(users.save(new User("other@x"))));
        ConversationKey key = new ConversationKey(user, vet);
        Conversation conversation = conversations.save(new Conversation(key));
        Long first = messages.save(new Message(conversation)).getId();
        Long second = messages.save(new Message(conversation)).getId();
        // Flushing and then clearing the persistence context makes the finds below reload from the
        // database instead of returning cached objects.
        entityManager.flush();
        entityManager.clear();
        assertTrue(users.findByEmail("user@x").isPresent());
        assertTrue(users.findByEmail("unknown@x").isEmpty());
        assertTrue(vets.findByVetEmail("vet@x").isPresent());
        assertEquals(1, pets.findByOwner_Id(user.getId()).size());
        assertEquals(1, conversations.findByUser(user).size());
        assertEquals(1, conversations.findByVet(vet).size());
        assertEquals(2, messages.findByConversation(conversation).size());
        // Only the messages appear, each reduced to its id and in save order; with ids 1 and 2 the
        // expected string is {"messages":[{"id":1},{"id":2}]}.
        assertEquals("{\"messages\":[{\"id\":" + first + "},{\"id\":" + second + "}]}",
                new ObjectMapper().writeValueAsString(conversations.findById(key).orElseThrow()));
        assertTrue(events.existsById(events.save(new Events()).getId()));
        assertTrue(medications.existsById(medications.save(new Medication()).getId()));
    }

    @Test
    void globalChatReachesEveryoneAndKeepsHistory() throws Exception {
        users.save(new User("ann@x"));
        users.save(new User("bob@x"));
        Client ann = new Client("ann@x"), bob = new Client("bob@x");
        // Each broadcast reaches both clients, the sender included, as email, colon, space and
        // text.
        ann.session.getBasicRemote().sendText("hello");
        assertEquals("ann@x: hello", ann.next());
        assertEquals("ann@x: hello", bob.next());
        bob.session.getBasicRemote().sendText("hi");
        assertEquals("bob@x: hi", ann.next());
        assertEquals("bob@x: hi", bob.next());
        // A new connection, here with bob's email again, first receives both stored lines oldest
        // first.
        Client later = new Client("bob@x");
        assertEquals("ann@x: hello", later.next());
        assertEquals("bob@x: hi", later.next());
        // An unknown email makes the server close at once, which the client records as "closed".
        assertEquals("closed", new Client("nobody@x").next());
    }

    // Inner, not static, so the connection URI can use the test's port.
    @ClientEndpoint
    public class Client {
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        Session session;

        Client(String email) throws Exception {
            session = ContainerProvider.getWebSocketContainer()
                    .connectToServer(this, URI.create("ws://localhost:" + port + "/chat/global/" + email));
        }

        @OnMessage
        public void onMessage(String text) {
            frames.add(text);
        }

        @OnClose
        public void onClose() {
            frames.add("closed");
        }

        String next() throws InterruptedException {
            // Waits up to five seconds for the next frame and returns null on timeout, which fails
            // the equality checks.
            return frames.poll(5, TimeUnit.SECONDS);
        }
    }
}
