package memberevent;

/**
 * EventBus event: a member of a room was picked in the room-member list (RoomMemberActivity); the
 * work-order customer form fills in and locks that member's name, mobile and address.
 */
public class RoomMemberSelectedEvent {
    private final int peopleId;
    private final String name;
    private final String mobile;
    private final String address;

    public RoomMemberSelectedEvent(int peopleId, String name, String mobile, String address) {
        this.peopleId = peopleId;
        this.name = name;
        this.mobile = mobile;
        this.address = address;
    }

    public int getPeopleId() {
        return peopleId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
