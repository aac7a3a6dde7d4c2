/*
 * Keeps every piece of user-visible wording as a mutable String field and rewrites those fields
 * for one of six languages on request. Between construction and the first localizeIt call, readers
 * get the declared values, which are mostly Portuguese with a few English ones; the constructor
 * only keeps the shared AppData. localizeIt turns appData.currentCountry into a two-letter code,
 * stores that code back into appData, and calls the one localize_ method that matches it. Each
 * localize_ method overwrites only the fields it lists, so a field holds whatever the most recent
 * assignment left, from its declaration or from any language applied earlier. The fields are
 * package-private and non-final, so code in the same package reads them directly.
 */
package pt.vodafone.Praia_Em_Directo;

/**
 * Each instance owns its own copy of every text field, and nothing here is static. Two instances
 * built on the same AppData can therefore hold different wording until each has run localizeIt.
 * The wording lasts only as long as the instance does.
 */
public class cLocalization {
	
	/**
	 * Every localize_ method assigns this field. The Spanish, Italian, French and German methods
	 * give it the same English sentence that localize_english uses, so after localizeIt it takes
	 * only two forms. The declared Portuguese sentence differs from the one localize_portuguese
	 * assigns, so it is seen only before the first localizeIt call.
	 */
	String IP_CONNECTION_FAIL = "Por favor verifique a sua ligação à internet";
	
	/**
	 * Both labels are declared in English, although most neighbouring declarations are Portuguese.
	 * All six localize_ methods assign them, so the English start-up text lasts only until
	 * localizeIt runs. For the navigation label, English, Spanish, French and German all assign
	 * the word Navigation.
	 */
	String MENU_ITEM_NAVIGATION = "Navigation";
	String MENU_ITEM_SHARING = "Share";
	
	/**
	 * These are declared in English, so anything that reads them before localizeIt gets English
	 * here beside Portuguese text elsewhere. The title and the message form a pair, and each
	 * localize_ method sets both together.
	 */
	String S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notifications";
	String S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Notification list is empty";
	/**
	 * These two fields start with no text and get wording only from the localize_ methods.
	 * localize_spanish assigns NOTIFICATION_DOWNLOAD_FAILED as the other localize_ methods
	 * do.
	 */
	String NOTIFICATION_DOWNLOAD_FAILED = "";
	String MENU_ITEM_NOTIFICATION_INFO = "";
	/**
	 * These comparison fragments have no leading or trailing space, so anything joined to them
	 * must supply its own spacing. English and Portuguese keep them lower-case, while Italian,
	 * French and German capitalise the first letter, which changes how they look in the middle of
	 * a sentence.
	 */
	String LARGER_THAN = "higher than";
	String LOWER_THAN = "lower than";
	
	/**
	 * Every localize_ method assigns its own title. localize_portuguese sets the same text as this
	 * declaration, so Portuguese is the one language in which the title does not change when
	 * localizeIt runs.
	 */
	String APP_TITLE = "Praia em Directo";
	
	/**
	 * This holds the same Portuguese word as HELP_LABEL, but each localize_ method sets the two
	 * fields separately and they do not always match. For example, German gives Informations here
	 * and Informationen to HELP_LABEL, and French gives Information here and Informations there.
	 */
	String HELP_TITLE_LABEL = "Informação";
	
	/**
	 * Each localize_ method reassigns these captions. INFO_BUTTON is Info in every language, so
	 * only the other four change when the language changes.
	 */
	String BACK_BUTTON = "Voltar";
	String INFO_BUTTON = "Info";
	String FAVORITES_BUTTON = "Favoritos";
	String SETTINGS_BUTTON = "Definições";
	String SERVICES_BUTTON = "Serviços";
	
	String notused = "not used!";
	
	/**
	 * All six localize_ methods set these seven sensor names. A wording change made only here is
	 * overwritten as soon as localizeIt runs, so it must also be made in each localize_ method. If
	 * a language leaves a field out, that language shows whatever text the field held before.
	 */
	String SENSOR_WATER_TEMPERATURE = "Temperatura da Água";
	String SENSOR_AIR_HUMIDITY = "Humidade do Ar";
	String SENSOR_AIR_TEMPERATURE = "Temperatura do Ar";
	String SENSOR_WIND_SPEED = "Velocidade do Vento";
	String SENSOR_WIND_DIRECTION = "Direcção do Vento";
	String SENSOR_UV_INDEX = "Indice UV";
	String SENSOR_ATM_PRESSURE = "Pressão Atmosférica";
	
	/**
	 * The latest-test and four-year-average labels belong with SENSOR_WATER_QUALITY. Every
	 * localize_ method sets them together with it, and also sets the two area labels that follow.
	 */
	String SENSOR_WATER_QUALITY = "Qualidade da Água";
	String SENSOR_WATER_QUALITY_NOW = "Última análise";
	String SENSOR_WATER_QUALITY_FOUR_YEARS = "Média Últimos 4 anos";
	String SENSOR_BEACH_SURROUNDINGS = "Afluência Areal e Envolvente";
	String SENSOR_BEACH_OCCUPATION = "Ocupação da Praia";
	
	/**
	 * This is a three-step occupation scale. In Portuguese and English the words sit one step
	 * above the names: MEDIUM reads Elevada or High, and HIGH reads Plena or Full. German instead
	 * assigns Hoch, Mittel and Niedrig in name order, so matching these fields across languages
	 * goes by field name, not by the English meaning of the word.
	 */
	String SENSOR_BEACH_OCCUPATION_HIGH = "Plena";
	String SENSOR_BEACH_OCCUPATION_MEDIUM = "Elevada";
	String SENSOR_BEACH_OCCUPATION_LOW = "Baixa";
	
	/**
	 * This second three-step scale uses words that follow the names directly, giving High, Average
	 * and Low in English. In Portuguese, HIGH shares the word Elevada with
	 * SENSOR_BEACH_OCCUPATION_MEDIUM, so the same word means different steps on the two scales.
	 */
	String SENSOR_BEACH_SURROUNDINGS_HIGH = "Elevada";
	String SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Média";
	String SENSOR_BEACH_SURROUNDINGS_LOW = "Baixa";
	
	/**
	 * The button, label and view-title versions of tides and charts are separate fields. Each
	 * localize_ method sets them one by one, so they can carry different text even where the
	 * meaning is the same.
	 */
	String TIDES_BUTTON = "Marés";
	String CHARTS_BUTTON = "Gráficos";
	String SETTINGS_LABEL = "Definições";
	String CHARTS_LABEL = "Gráficos";
	
	String TIDE_VIEW = "Marés";
	String TIDE_VIEW_TITLE = "Marés";
	String CHART_VIEW_TITLE = "Gráficos";
	
	/**
	 * FAVORITES_LABEL and FAVORITES_TITLE_LABEL get the same text as each other in every localize_
	 * method. FAVORITES_BUTTON is set on its own; Italian, for example, uses Preferiti for the
	 * button and Favoriti for these two labels.
	 */
	String SETTINGS_LANGUAGE = "Definições de Idioma";
	String FAVORITES_LABEL = "Favoritos";
	String FAVORITES_TITLE_LABEL = "Favoritos";
	String HELP_LABEL = "Informação";
	
	/**
	 * These are the unit-system labels. French and German assign the English words Metric and
	 * Imperial, while English itself drops the word system that the Portuguese text carries.
	 */
	String METRIC_SETTINGS_LABEL = "Sistema Métrico";
	String IMPERIAL_SETTINGS_LABEL = "Sistema Imperial";
	
	String WIND_SETTINGS_LABEL = "Vento";
	String LANGUAGE_LABEL = "Idioma";
	String WIND_SETTINGS_TITLE_LABEL = "Definições do Vento";
	
	/**
	 * There are two pairs of choices. The first pair labels writing the direction in degrees or as
	 * cardinal points. The second labels whether the direction names where the wind goes or where
	 * it comes from. localize_english renders these as Degrees, Bearing, Blowing to and Blowing
	 * from.
	 */
	String WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Indicação da direcção do vento";
	String WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Graus";
	String WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Pontos Cardeais";
	String WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Representação da direcção do vento";
	String WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Para onde vai";
	String WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "De onde vem";
	
	/**
	 * KNOTS repeats the text of WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL in every localize_ method.
	 * The km/h label is the same literal in all six methods, so only the title and the knots words
	 * change with the language.
	 */
	String WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Unidades de velocidade do vento";
	String WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Nós";
	String WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
	String KNOTS = "Nós";
	
	/**
	 * SETTINGS_LANGUAGE and LANGUAGE_SETTINGS_TITLE hold identical text in the declaration and in
	 * each localize_ method, yet they are assigned separately, so a new wording has to be written
	 * to both fields in every method.
	 */
	String LANGUAGE_SETTINGS_TITLE = "Definições de Idioma";
	
	String MAX_FAVORITES_MESSAGE = "Não pode adicionar mais favoritos.";
	
	/**
	 * The day, week and month labels, which every localize_ method sets as a group.
	 */
	String DAY_LABEL = "Dia";
	String WEEK_LABEL = "Semana";
	String MONTH_LABEL = "Mês";
	
	
	/**
	 * These are four water-quality grades in falling order. localize_english words ACCEPTABLE and
	 * BAD as Sufficient and Poor, and Spanish and French use Suficiente/Suffisante and
	 * Insuficiente/Insuffisante, so the text on screen does not follow the English field names.
	 */
	String S_WATER_QUALITY_EXCELLENT = "Excelente";
	String S_WATER_QUALITY_GOOD = "Boa";
	String S_WATER_QUALITY_ACCEPTABLE = "Aceitável";
	String S_WATER_QUALITY_BAD = "Má";
	
	/**
	 * These two states fall outside the four grades: one for a result that could not be classified
	 * and one for a beach with no analysis yet. Every localize_ method sets both.
	 */
	String S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Sem Classificação";
	String S_WATER_QUALITY_NO_ANALYSE = "Ainda não há análise";
	
	/**
	 * These are three levels of bathing advice: suitable, not advised and prohibited.
	 * localize_english renders them as Suitable for swimming, Swimming not advised and No
	 * Swimming.
	 */
	String S_WATER_QUALITY_SWIMMING_ADVICED = "Adequada a Banhos";
	String S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Desaconselhada a Banhos";
	String S_WATER_QUALITY_SWIMMING_RESTRICTED = "Interdita a Banhos";
	
	/**
	 * The two tide labels are declared in English, while the day words below them are Portuguese.
	 * localize_portuguese replaces them with Maré Alta and Maré Baixa, so the Portuguese text
	 * after localizeIt differs from the start-up text here.
	 */
	String TIDES_HIGH_TIDE = "High Tide";
	String TIDES_LOW_TIDE = "Low Tide";
	String TIDES_YESTERDAY = "Ontem";
	String TIDES_TODAY = "Hoje";
	String TIDES_TOMORROW = "Amanhã";
	
	/**
	 * Both notification fields hold the same word in most languages. Italian uses Le Notifiche for
	 * these two fields but Notifiche for MAIN_MENU_NOTIFICATIONS.
	 */
	String NOTIFICATIONS_BUTTON = "Notificações";
	String NOTIFICATIONS_TITLE = "Notificações";
	
	/**
	 * The declaration says Confirmar, but localize_portuguese assigns Aceitar, and the other
	 * languages also assign a word for accept. SHADES_CONFIRM is a separate field that keeps a
	 * confirm wording in each language.
	 */
	String CONFIRM_BUTTON = "Confirmar";
	String CANCEL_BUTTON = "Cancelar";
	
	String FAVORITES_BUTTON_ADD = "Acrescentar";
	
	String EDIT_LABEL = "Editar";
	
	/**
	 * No localize_ method assigns these two fields, so they keep this Portuguese text in every
	 * language. A translation for them would need an assignment in each localize_ method.
	 */
	String MAX_VALUE_LABEL = "Valores Máximos";
	String MIN_VALUE_LABEL = "Valores Mínimos";
	
	//Main menu
	String MAIN_MENU_START = "Início";
	/**
	 * Every localize_ method sets each main menu label from MAIN_MENU_START to MAIN_MENU_FLAGS,
	 * plus MAIN_TERMS_CONDITIONS. MAIN_MENU_RANKINGS is set inside the beach-occupation group at
	 * the end of each method. MAIN_MENU_INFO and MAIN_MENU_COVID19 get the same text in all six
	 * languages.
	 */
	String MAIN_MENU_FAVOURITES = "Favoritos";
	String MAIN_MENU_SEARCH = "Pesquisa";
	String MAIN_MENU_SETTINGS = "Definições";
	String MAIN_MENU_NOTIFICATIONS = "Notificações";
	String MAIN_MENU_INFO = "Info";
	String BEACH_ITEM_INFO = "Informação Útil";
	String MAIN_MENU_COVID19 = "Covid-19";
	String MAIN_MENU_ADD_TO_FAVOURITES = "Acrescentar aos favoritos";
	String MAIN_MENU_NAVIGATION = "Navegação";
	String MAIN_MENU_SHARE = "Partilha";
	String MAIN_MENU_TIDES = "Marés";
	String MAIN_MENU_CHARTS = "Gráficos";
	String MAIN_MENU_SHADES = "Reserva de toldos";
	/**
	 * The parking and SmartAlert menu entries use the service names SmartUnlock and SmartAlert,
	 * which also appear inside PARKING_INFO and VCONNECT_INFO. Renaming a service therefore means
	 * editing both the menu label and the long text in each localize_ method.
	 */
	String MAIN_MENU_PARKING = "SmartUnlock";
	String MAIN_MENU_RESTAURANT = "Restauração";
	String MAIN_MENU_VCONNECT = "Sistema SmartAlert";
	String MAIN_TERMS_CONDITIONS = "Termos e Condições";
	String MAIN_MENU_LOGIN = "Login";
	String MAIN_MENU_LOGOUT = "Logout";
	String MAIN_MENU_FLAGS = "Bandeiras";
	
	/**
	 * These are the favourites confirmation and empty-list texts. Every localize_ method assigns
	 * both, next to the menu labels.
	 */
	String ADD_TO_FAVORITES_MESSAGE = "Acrescentada aos Favoritos";
	String FAVORITES_EMPTY_LIST = "Não tem praias na lista de favoritos";
	
	/**
	 * The paragraphs are marked up with HTML p tags, so this text needs a view that renders HTML
	 * rather than plain text. Each localize_ method replaces it with its own marked-up version.
	 * The Portuguese method repeats this text exactly, while the other five open with a sentence
	 * about a pilot at a single beach.
	 */
	String VCONNECT_INFO = "<p>Este sistema deve ser entendido apenas como um equipamento facilitador da comunicação " +
			"entre o nadador-salvador e o utilizador com dificuldade auditiva que requisitou o serviço SmartAlert. " +
			"Não substitui o dever de o utilizador do serviço SmartAlert de respeitar a sinalética da praia e as " +
			"recomendações da Autoridade Marítima Nacional, bem como as indicações dadas pelo Nadador-Salvador.</p>" +
			"<p>Como requisitar o sistema SmartAlert:</p>" +
			"<p>1º passo – fazer login na aplicação (informação necessária para login: nome e contacto telefónico)</p>" +
			"<p>2º passo – dirigir-se ao nadador-salvador</p>" +
			"<p>3º passo – informar nadador-salvador que pretende requisitar smartAlert</p>" +
			"<p>4º passo – nadador-salvador confirma o registo e requisitante do serviço recebe uma mensagem escrita no telemóvel a confirmar a atribuição da pulseira do sistema SmartAlert.</p>" +
			"<p>5º posso -  a utilização do serviço é gratuita, contudo, ser-lhe-á solicitado no ato de entrega da pulseira, que deixe uma caução no valor de 20€ , que será devolvido aquando da devolução da pulseira.</p>" +
			"<p>6º passo – a  pulseira do sistema smartAlert que o requisitante recebe tem obrigatoriamente de ser colocada no pulso.</p>" +
			"<p>7º passo – após entregar a pulseira ao nadador-salvador receberá uma mensagem escrita no telemóvel a confirmar a devolução.";
	
	/**
	 * Both restaurant texts use \n for line breaks, and every localize_ method assigns the same
	 * Portuguese text that is declared here. They therefore read the same whatever language
	 * localizeIt picks. RESTAURANT_INFO, declared just below, follows the same pattern.
	 */
	String RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
	//restauracao
	String RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";

	//parking
	String PARKING_INFO = "Este serviço está apenas disponível para a praia de Carcavelos.</p>" +
			"<p>O Sistema SmartUnlock  permite aos titulares do cartão de estacionamento da União Europeia para pessoas com deficiência desbloquear um  lugar de estacionamento reservado a pessoas com mobilidade reduzida nas zonas balneares onde o serviço está disponível. </p>" +
			"<p>A utilização deste serviço não invalida o total cumprimentos das regras de transito, bem como do pagamento do estacionamento segundo a tarifa em vigor.</p>" +
			"<p>Como utilizar o sistema SmartUnlock:</p>" +
			"<p>1º passo – fazer login na aplicação (informação necessária para login: nome; endereço de email)  </p>" +
			"<p>2º passo -  verificar na aplicação os lugares disponíveis </p>" +
			"<p>3º passo – dirigir-se ao lugar de estacionamento pretendido e pressionar, na aplicação, o botão estacionar para automaticamente fazer baixar a barreira de bloqueio do lugar.";
	/**
	 * Every localize_ method assigns this field together with PARKING_INFO above it. PARKING_INFO
	 * carries HTML paragraph tags in the same way as VCONNECT_INFO, and its steps list the data
	 * needed to log in.
	 */
	String PARKING_INFO_BOTTOM = "Para mais informações contactar Marlin Trust através do endereço: info@marlintrust.example";
	
	//login
	String LOGIN_TEXT = "Para poder activar um lugar de estacionamento ou alugar um toldo necessita ter uma conta e efectuar o log in";
	/**
	 * These are the login screen captions and the recovery instructions; LOGIN_RECOVER_TEXT uses
	 * \n to put its two sentences on separate lines. Each localize_ method sets the whole group,
	 * including LOGIN_TEXT above it.
	 */
	String LOGIN_CREATE_ACCOUNT = "Criar Conta";
	String LOGIN_LOGIN = "Login";
	String LOGIN_NAME = "Nome";
	String LOGIN_EMAIL = "Email";
	String LOGIN_PASSWORD = "Password";
	String LOGIN_PASSWORD_CONFIRM = "Confirmar password";
	String LOGIN_RECOVER = "Recuperar palavra passe";
	String LOGIN_RECOVER_TEXT = "Por favor introduza o endereço de email associado à sua conta.\nReceberá um email com um link para definir nova palavra passe.";
	String LOGIN_SEND = "Enviar";
	String LOGIN_CONTINUE = "Continuar";
	String LOGIN_ACCEPT_DISCLAMER = "Li e Aceitei os Termos e Condições";
	
	/**
	 * NO_NETWORK_AVAILABLE, ALERT_TITLE_MESSAGE and INFO_TITLE_MESSAGE are declared in English, so
	 * these three read in English until localizeIt runs. localize_portuguese turns them into
	 * Portuguese.
	 */
	String NO_NETWORK_AVAILABLE = "No Network Available";
	String ALERT_TITLE_MESSAGE = "Alert";
	String INFO_TITLE_MESSAGE = "Info";
	String FLAG_INFO = "Bandeira Hasteada";
	
	/**
	 * These are the messages for the account flows: empty fields, mismatched passwords, account
	 * creation, login and password reset, with a success or failure variant where one applies.
	 * Every localize_ method sets all seven.
	 */
	String ALERT_FIELDS_EMPTY = "Os campos não podem estar vazios";
	String ALERT_PASSWORDS_NOT_MATCH = "As passwods não são iguais";
	String ALERT_CREATE_USER_FAILED = "Não foi possível criar a conta";
	String ALERT_CREATE_USER_OK = "Por favor verifique o seu mail para completar a criação da conta";
	String ALERT_LOGIN_NOK = "Não foi possível efetuar o login";
	String ALERT_PASSWORD_RESET_NOK = "Não foi possível recuperar a password";
	String ALERT_PASSWORD_RESET_OK = "Foi enviado o mail de recuperação de password";
	
	//toldos
	String SHADES_AVAILABLE = "Toldos disponíveis";
	/**
	 * These are the shade rental form labels. Every localize_ method sets them together with
	 * SHADES_AVAILABLE just above.
	 */
	String SHADES_DATE = "Data";
	String SHADES_PERIOD = "Período";
	String SHADES_SHADE_TYPE = "Tipo de Toldo";
	String SHADES_CHOOSE_LOCATION = "Escolher Localização";
	String SHADES_EXTRA_CHAIR = "Cadeiras Extra";
	String SHADES_CONFIRM = "Confirmar";
	/**
	 * These are the four rental periods: morning half-day, afternoon half-day, whole day and week.
	 * Every localize_ method assigns all four.
	 */
	String SHADES_HALF_MORNING = "1/2 dia - Manhã";
	String SHADES_HALF_AFTERNOON = "1/2 dia - Tarde";
	String SHADES_ALL_DAY = "Dia Inteiro";
	String SHADES_ALL_WEEK = "Semana";
	
	/**
	 * SHADES_TYPE_SHADE gets the same Portuguese text in all six localize_ methods. The two awning
	 * types are translated in every language except Portuguese, where they stay as declared here.
	 */
	String SHADES_TYPE_SHADE = "1 PALHOTA";
	String SHADES_TYPE_AWNING_ONE_CHAIR = "1 PALHOTA + 1 CAMA"; 
	String SHADES_TYPE_AWNING_TWO_CHAIR = "1 PALHOTA + 2 CAMAS";
	
	String SHADES_NOT_AVAILABLE = "Toldo não disponível";
	
	/**
	 * Every localize_ method assigns this field, so the declared text is seen only before the
	 * first localizeIt call. localize_german assigns the same words as this declaration.
	 */
	String SHADES_MB = "Zahlungsreferenz erstellen";
	String SHADE = "Toldo";
	String SHADE_TOTAL_TO_PAY = "Valor a Pagar";
	
	/**
	 * No localize_ method assigns any caption in the restaurant, shade or SmartUnlock button
	 * groups below, so they show this Portuguese text in every language.
	 */
	String RESTAURANTS_BUTTON_LOCATION = "Localização";
	String RESTAURANTS_BUTTON_CONTACTS = "Contactos";
	String RESTAURANTS_BUTTON_INFORMATION = "Informação";
	
	String SHADES_BUTTON_LOCATION = "Localização";
	String SHADES_BUTTON_INFORMATION = "Informações";
	String SHADES_BUTTON_RESERVATION = "Reservas";
	
	String SMARTUNLOCK_BUTTON_LOCATION = "Localização";
	String SMARTUNLOCK_BUTTON_PARK = "Estacionar";
	String SMARTUNLOCK_BUTTON_INFORMATION = "Informações";

	/**
	 * The parking warning and the two barrier captions are not assigned by any localize_ method.
	 * The warning uses \n after its opening word to put that word on a line of its own.
	 */
	String MAIN_MENU_PARKING_WARNING = "ATENÇÃO\nA paragem e o estacionamento em lugar reservado a veículos de pessoas com deficiência por condutor que não esteja autorizado para tal constitui uma contraordernação grave.";
	String MAIN_MENU_PARKING_LOCK = "Levantar Cancela";
	String MAIN_MENU_PARKING_UNLOCK = "Baixar Cancela";
	
	//calendario
	String CALENDAR_JUNE = "Junho";
	/**
	 * The month names cover June to September only. Like the weekday abbreviations below, they are
	 * never reassigned, so a calendar built from them shows Portuguese names in every language.
	 */
	String CALENDAR_JULY = "Julho";
	String CALENDAR_AUGUST = "Agosto";
	String CALENDAR_SEPTEMBER = "Setembro";
	
	/**
	 * These are weekday abbreviations from Monday to Sunday, three capital letters each. No
	 * localize_ method reassigns them.
	 */
	String CALENDAR_MONDAY = "SEG";
	String CALENDAR_TUESDAY = "TER";
	String CALENDAR_WEDNESDAY = "QUA";
	String CALENDAR_THURSDAY = "QUI";
	String CALENDAR_FRIDAY = "SEX";
	String CALENDAR_SATURDAY = "SAB";
	String CALENDAR_SUNDAY = "DOM";
	
	//services
	String SERVICES_SHADE_RESERVATION_CONFIRM_REQUEST = "CONFIRME A SUA RESERVA";
	/**
	 * The reservation labels that end in a colon have no trailing space, so a value placed after
	 * them needs its own spacing. No localize_ method reassigns any of the service fields in this
	 * group.
	 */
	String SERVICES_SHADE_RESERVATION_RENTAL_TYPE = "Tipo de aluguer:";
	String SERVICES_SHADE_RESERVATION_DATE = "Data:";
	String SERVICES_SHADE_RESERVATION_LOCATION = "Localização:";
	String SERVICES_SHADE_RESERVATION_CONFIRMED = "RESERVA EFECTUADA";
	String SERVICES_SHADE_RESERVATION_NUMBER = "Número de reserva:";
	
	/**
	 * This is one string with \n breaks so that each clause sits on its own line. No localize_
	 * method reassigns it.
	 */
	String SHADES_FINAL_RESERVATION_WARNING = "A CONFIRMAÇÃO DESTA RESERVA \nSERÁ ENVIADA PARA O SEU EMAIL\nCOM UM CÓDIGO PARA SER\nAPRESENTADO AO CONCESSIONÁRIO\nA RESERVA É VÁLIDA ATÉ ÀS 9h15\nO PAGAMENTO É EFECTUADO NO LOCAL";
	
	String SHADE_RESERVATION_TRY_NEW_LOCATION = "Por favor seleccione uma nova localização";
	
	/**
	 * Both shade texts rely on \n for their line layout and keep this Portuguese wording in every
	 * language, because no localize_ method assigns them.
	 */
	String SHADES_INFO = "INFORMAÇÔES\n\nHorário de funcionamento\nTodos os dias durante a época balnear das 9.00 às 19.00 horas.\nO pagamento é efectuado no local.";
	String SHADES_WARNING = "NÃO SE EFECTUAM RESERVAS PARA O PRÓPRIO DIA.\nA RESERVA É VÁLIDA ATÉ ÀS 09H015.\nO PAGAMENTO É EFECTUADO NO LOCAL";
	
	/**
	 * Of the device fields, only VCONNECT_DEVICE_LIST is assigned by the localize_ methods, and
	 * each gives it this same text. The whole group therefore reads in Portuguese in every
	 * language.
	 */
	String VCONNECT_DEVICE_LIST= "Lista de Equipamentos";
	String VCONNECT_DEVICE_ASSIGN= "Atribuir";
	String VCONNECT_PHONE_NUMBER= "Número de telemóvel";
	String VCONNECT_DEVICE_EQUIPMENT = "Equipamento";
	String VCONNECT_DEVICE_ASSIGNED = "Atribuido";
	String VCONNECT_DEVICE_ASSIGN_CONFIRM = "Atribuir Equipamento";
	String VCONNECT_DEVICE_ASSIGN_NOK = "Não se conseguiu atribuir o equipamento";
	String VCONNECT_DEVICE_RETURN_CONFIRM = "Confirmar devolução de equipamento";
	String VCONNECT_DEVICE_RETURN_NOK = "Não se conseguiu devolver o equipamento";
	String VCONNECT_DEVICE_CLOSE = "Fechar";
	
	/**
	 * \n splits each confirmation over two lines.
	 */
	String VCONNECT_DEVICE_ASSIGN_CONFIRMED = "atribuição de equipamento\nconfirmada";
	String VCONNECT_DEVICE_RETURN_CONFIRMED = "devolução de equipamento\nconfirmada";
	
	/**
	 * This text ends with the word para and no trailing space, so anything appended after it needs
	 * its own leading space.
	 */
	String VCONNECT_SMS_MESSAGE = "SMS com confirmação enviado para";
	String VCONNECT_FIELDS_NOT_EMPTY = "Os campos têm de estar preenchidos!";
	/**
	 * This is text only; the class holds no check on phone number length.
	 */
	String VCONNECT_PHONE_NUMBER_LESS_THAN_9_DIGITS = "O número de telemóvel tem de ter pelo menos 9 algarismos";

	
	/**
	 * The text ends with a space so that a level word can follow directly. Joined with
	 * SENSOR_BEACH_OCCUPATION_LOW in Portuguese, it reads A ocupação da praia é Baixa. Every
	 * localize_ method assigns this same text.
	 */
	String BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
	String BEACH_OCCUPATION_YES_LABEL = "Sim";
	String BEACH_OCCUPATION_NO_LABEL = "Não";
	/**
	 * \n breaks the thank-you text into two lines.
	 */
	String BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
	String BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
	String BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
	String BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
	String MAIN_MENU_RANKINGS = "Praias com mais contributos";
	String BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
	
	
	/**
	 * This is the shared application state. localizeIt reads currentCountry from it and writes
	 * currentLanguageString, cookieArray[13] and currentCountry back into it. The reference is
	 * never checked, so a null here makes localizeIt throw NullPointerException on its first read.
	 */
	AppData appData;
	

	/**
	 * The constructor only stores the reference. The text fields keep their declared values until
	 * localizeIt is called, so localizeIt has to run after construction and again after any change
	 * to appData.currentCountry before the new wording appears.
	 */
	cLocalization(AppData appData){
		this.appData = appData;
	}
	


	
	/**
	 * This works in two stages: the switch derives the language code from the country number, then
	 * the equality tests choose the localize_ method. For example, currentCountry 4 sets
	 * currentLanguageString and cookieArray[13] to de and ends in localize_german. For a number
	 * outside 0 to 5, the switch matches nothing and leaves appData untouched, so the second stage
	 * runs on the code already stored. With 7 and a stored fr, localize_french simply runs again.
	 */
	void localizeIt(){
		// The case numbers run 0 to 5 in the order en, es, pt, fr, de, it, which is not the order
		// of the equality tests below. A new language needs both a case here and a test there.
		switch(appData.currentCountry)
		{
		case 0:
			appData.currentLanguageString = "en";
			// Index 13 of cookieArray receives the same code as currentLanguageString. The array
			// must exist and have at least fourteen slots, or this line throws before any text has
			// changed.
			appData.cookieArray[13] = "en";
			appData.currentCountry = 0;
			break;
		case 1:
			appData.currentLanguageString = "es";
			appData.cookieArray[13] = "es";
			appData.currentCountry = 1;
			break;
		case 2:
			appData.currentLanguageString = "pt";
			appData.cookieArray[13] = "pt";
			appData.currentCountry = 2;
			break;
		case 3:
			appData.currentLanguageString = "fr";
			appData.cookieArray[13] = "fr";
			appData.currentCountry = 3;
			break;
		case 4:
			appData.currentLanguageString = "de";
			appData.cookieArray[13] = "de";
			appData.currentCountry = 4;
			break;	
		case 5:
			appData.currentLanguageString = "it";
			appData.cookieArray[13] = "it";
			appData.currentCountry = 5;
			break;
		}
	
		
		// Each test compares against a different code, so at most one localize_ method runs per
		// call and the order of the tests makes no difference. If the switch matched nothing and
		// currentLanguageString is null, the first equals throws NullPointerException. If it holds
		// any other code, no method runs and all fields stay as they were.
		if(appData.currentLanguageString.equals("pt"))
			localize_portuguese();

		if(appData.currentLanguageString.equals("en"))
			localize_english();
		
		if(appData.currentLanguageString.equals("es"))
			localize_spanish();
		
		if(appData.currentLanguageString.equals("it"))
			localize_italian();
		
		if(appData.currentLanguageString.equals("fr"))
			localize_french();
		
		if(appData.currentLanguageString.equals("de"))
			localize_german();
	}


	/**
	 * Most fields get English wording here. The restaurant texts, SHADES_TYPE_SHADE,
	 * VCONNECT_DEVICE_LIST and the beach-occupation group receive the same text as in every other
	 * localize_ method. The service, calendar, device and button groups that this method does not
	 * list stay as declared.
	 */
	void localize_english(){
		
		IP_CONNECTION_FAIL = "Please check your data connection";
		
		MENU_ITEM_NAVIGATION = "Navigation";
		MENU_ITEM_SHARING = "Share";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notifications";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Notification list is empty";
		NOTIFICATION_DOWNLOAD_FAILED = "Failed to access notification. Please check permissions or connectivity";
		MENU_ITEM_NOTIFICATION_INFO = "Use a long press on a sensor to add it to the notification list.";
		
		APP_TITLE = "Live Beach";
		
		HELP_TITLE_LABEL = "Information";
	
		BACK_BUTTON = "Back";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Favourites";
		SETTINGS_BUTTON = "Settings";
		SERVICES_BUTTON = "Services";
		
		SENSOR_WATER_TEMPERATURE = "Water Temperature";
		SENSOR_AIR_HUMIDITY = "Air Humidity";
		SENSOR_AIR_TEMPERATURE = "Air Temperature";
		SENSOR_WIND_SPEED = "Wind Speed";
		SENSOR_WIND_DIRECTION = "Wind Direction";
		SENSOR_UV_INDEX = "UV Index";
		SENSOR_ATM_PRESSURE = "Air Pressure";
		
		SENSOR_WATER_QUALITY = "Water Quality";
		SENSOR_WATER_QUALITY_NOW = "Latest test";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "4-Year Average";
		SENSOR_BEACH_SURROUNDINGS = "Beach and surrounding areas";
		SENSOR_BEACH_OCCUPATION = "Beach Occupation";
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Full";
		SENSOR_BEACH_OCCUPATION_MEDIUM = "High";
		SENSOR_BEACH_OCCUPATION_LOW = "Low";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "High";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Average";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Low";
		
		TIDES_BUTTON = "Tides";
		CHARTS_BUTTON = "Charts";
		SETTINGS_LABEL = "Settings";
		CHARTS_LABEL = "Charts";
		
		TIDE_VIEW = "Tides";
		TIDE_VIEW_TITLE = "Tides";
		CHART_VIEW_TITLE = "charts";
		
		SETTINGS_LANGUAGE = "Language Settings";
		FAVORITES_LABEL = "Favourites";
		FAVORITES_TITLE_LABEL = "Favourites";
		HELP_LABEL = "Information";
	
		METRIC_SETTINGS_LABEL = "Metric";
		IMPERIAL_SETTINGS_LABEL = "Imperial";
		
		WIND_SETTINGS_LABEL = "Wind";
		LANGUAGE_LABEL = "Language";
		
		WIND_SETTINGS_TITLE_LABEL = "Wind Settings";
		
		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Wind direction units";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Degrees";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Bearing";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Wind direction representation";
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Blowing to";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "Blowing from";
		
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Wind speed units";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Knots";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Knots";
		
		LANGUAGE_SETTINGS_TITLE = "Language Settings";
		
		MAX_FAVORITES_MESSAGE = "You can't add more favourites.";
		
		DAY_LABEL = "Day";
		WEEK_LABEL = "Week";
		MONTH_LABEL = "Month";
		
		S_WATER_QUALITY_EXCELLENT = "Excellent";
		S_WATER_QUALITY_GOOD = "Good";
		S_WATER_QUALITY_ACCEPTABLE = "Sufficient";
		S_WATER_QUALITY_BAD = "Poor";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Quality Classification not possible";
		S_WATER_QUALITY_NO_ANALYSE = "No available analysis yet";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Suitable for swimming";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Swimming not advised";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "No Swimming";

		
		TIDES_HIGH_TIDE = "High Tide";
		TIDES_LOW_TIDE = "Low Tide";
		TIDES_YESTERDAY = "Yesterday";
		TIDES_TODAY = "Today";
		TIDES_TOMORROW = "Tomorrow";
		
		NOTIFICATIONS_BUTTON = "Notifications";
		NOTIFICATIONS_TITLE = "Notifications";
		
		// CONFIRM_BUTTON becomes Accept here, while SHADES_CONFIRM later becomes Confirm. The two
		// are independent fields, so changing one never changes the other.
		CONFIRM_BUTTON = "Accept";
		CANCEL_BUTTON = "Cancel";
		
		LARGER_THAN = "higher than";
		LOWER_THAN = "lower than";
		
		FAVORITES_BUTTON_ADD = "Add";
		
		EDIT_LABEL = "Edit";
		
		//Main menu
		MAIN_MENU_START = "Start";
		MAIN_MENU_FAVOURITES = "Favourites";
		MAIN_MENU_SEARCH = "Search";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Useful information";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Add to favourites";
		MAIN_MENU_NAVIGATION = "Navigation";
		MAIN_MENU_SHARE = "Share";
		MAIN_MENU_TIDES = "Tides";
		MAIN_MENU_CHARTS = "Charts";
		MAIN_MENU_NOTIFICATIONS = "Notifications";
		MAIN_MENU_SETTINGS = "Settings";
		MAIN_MENU_SHADES = " Beach shades reservation";
		MAIN_MENU_PARKING = "SmartUnlock";
		MAIN_MENU_RESTAURANT = "Restaurants";
		MAIN_MENU_VCONNECT = "Smart Alert System";
		MAIN_MENU_LOGIN = "Login";
		MAIN_MENU_LOGOUT = "Logout";
		MAIN_MENU_FLAGS = "Flags";
		
		MAIN_TERMS_CONDITIONS = "Terms and Conditions";
		
		ADD_TO_FAVORITES_MESSAGE = "Added to favourites";
		FAVORITES_EMPTY_LIST = "Favourites List is empty";
	
		
		// The English version adds an opening sentence that limits the trial to one beach, which
		// the declared Portuguese text does not have. The seven numbered steps match the
		// Portuguese ones one for one, including the deposit amount in step 5.
		VCONNECT_INFO = "Trial system only available at Carcavelos Beach." +
				"This system is only a device to aid communication between the lifeguard and the hearing-impaired user who has requested the SmartAlert service." +
				"It does not replace the duty of the SmartAlert service user to comply with beachsigns and National Maritime Authority recommendations, as well as directions given by the Lifeguard.</p>" +
				"<p>How to order the SmartAlert system:</p>" +
				"<p>Step 1 - log in to the app (login information required: name and phone number)</p>" +
				"<p>Step 2 - go to the lifeguard</p>" +
				"<p>Step 3 - inform lifeguard that you want to request a SmartAlert</p>" +
				"<p>Step 4 - lifeguard confirms registration and you receive a written message on your mobile phone confirming a SmartAlert bracelet has been allocated.</p>" +
				"<p>Step 5 - the service is free. However, when the bracelet is delivered you will be asked to leave a deposit of €20, which will be returned when you return the bracelet.</p>" +
				"<p>Step 6 - the SmartAlert bracelet you receive must be worn on your wrist.</p>" +
				"<p>Step 7 - after returning the bracelet to the lifeguard you will receive a message on your mobile phone to confirm.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		// The English steps name a name and an email address as login data, as the Portuguese
		// version does. Both parking texts are replaced as a pair.
		PARKING_INFO = "This service is only available for Carcavelos Beach. </p>" +
				"<p>The SmartUnlock system allows EU disability parking card holders to unblock a reserved parking space for people with reduced mobility in bathing areas where the service is available. </p>" +
				"<p>The use of this service does not preclude full compliance with traffic regulations or payment of the parking fee currently applicable. </p>" +
				"<p>How to use the SmartUnlock system:</p>" +
				"<p>Step 1 - log in to the application (login information required: name and email)</p>" +
				"<p>Step 2 - check spaces available on the app</p>" +
				"<p>Step 3 - go to the parking space and press the parking button on the app to automatically lower the locking barrier for that space.";
		
		PARKING_INFO_BOTTOM = "For more information please contact the Marlin Trust at: info@marlintrust.example";
	
		
		LOGIN_TEXT = "To activate a parking place or rent a beach shade you must have an account and be logged in";
		
		LOGIN_CREATE_ACCOUNT = "Create account";
		LOGIN_LOGIN = "Login";
		// LOGIN_NAME is First Name in English but a plain word for name in every other language.
		LOGIN_NAME = "First Name";
		LOGIN_EMAIL = "Email";
		LOGIN_PASSWORD = "Password";
		LOGIN_PASSWORD_CONFIRM = "Confirm password";
		LOGIN_RECOVER = "Recover password";
		LOGIN_RECOVER_TEXT = "Please enter the email address associated with your account.\nYou will receive an email with a link to set a new password.";
		LOGIN_SEND = "Submit";
		LOGIN_CONTINUE = "Continue";
		LOGIN_ACCEPT_DISCLAMER ="I have read and agree to the Terms and Conditions";
		
		NO_NETWORK_AVAILABLE = "No internet connection";
		ALERT_TITLE_MESSAGE = "Alert";
		INFO_TITLE_MESSAGE = "Information";
		FLAG_INFO = "Flag raised";
		
		ALERT_FIELDS_EMPTY = "Please complete the boxes";
		ALERT_PASSWORDS_NOT_MATCH = "The passwords are not the same";
		ALERT_CREATE_USER_FAILED = "Could not create account";
		ALERT_CREATE_USER_OK = "Please check your email to finish creating your account";
		ALERT_LOGIN_NOK = "Could not log in";
		ALERT_PASSWORD_RESET_NOK = "Could not recover password";
		ALERT_PASSWORD_RESET_OK = "Password recovery email sent";
		
		
		SHADES_AVAILABLE = "Beach shades available";
		SHADES_DATE = "Date";
		SHADES_PERIOD = "Period";
		SHADES_SHADE_TYPE = "Type of Shade";
		SHADES_CHOOSE_LOCATION = "Choose location";
		SHADES_EXTRA_CHAIR = "Extra chairs";
		SHADES_CONFIRM = "Confirm";
		SHADES_HALF_MORNING = "1/2 day - Morning";
		SHADES_HALF_AFTERNOON = "1/2 day - Afternoon";
		SHADES_ALL_DAY = "Whole day";
		SHADES_ALL_WEEK = " Week";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "Beach Shade with 1 chair"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "Beach Shade with 2 chairs";
		
		SHADES_NOT_AVAILABLE = "Beach shade not available";
	
		SHADES_MB = "Create Multibanco reference";
		SHADE = "Beach shade";
		SHADE_TOTAL_TO_PAY = "Amount payable";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		
		// The beach-occupation group receives the declared Portuguese text in this method and in
		// every other localize_ method, so it never changes with the language.
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
	}
	
	/**
	 * This is not an exact reset to the declarations. It gives Portuguese wording to fields
	 * declared in English, such as TIDES_HIGH_TIDE, NO_NETWORK_AVAILABLE and LARGER_THAN. It also
	 * changes some Portuguese ones, such as CONFIRM_BUTTON to Aceitar and IP_CONNECTION_FAIL to a
	 * sentence about the data connection. It assigns the same fields as localize_english.
	 */
	void localize_portuguese(){
		
		IP_CONNECTION_FAIL = "Por favor verifique a sua ligação de dados";

		MENU_ITEM_NAVIGATION = "Navegação";
		MENU_ITEM_SHARING = "Partilha";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notificaçõees";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Não tem notificações definidas";
		NOTIFICATION_DOWNLOAD_FAILED = "Não foi possível aceder às suas notificações. Verifique por favor a sua ligação";
		MENU_ITEM_NOTIFICATION_INFO = "Pode adicionar notificações pressionando demoradamente o sensor que pretende.";
		
		APP_TITLE = "Praia em Directo";
		
		HELP_TITLE_LABEL = "Informação";
	
		BACK_BUTTON = "Voltar";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Favoritos";
		SETTINGS_BUTTON = "Definições";
		SERVICES_BUTTON = "Serviços";
		
		SENSOR_WATER_TEMPERATURE = "Temperatura da Água";
		SENSOR_AIR_HUMIDITY = "Humidade do Ar";
		SENSOR_AIR_TEMPERATURE = "Temperatura do Ar";
		SENSOR_WIND_SPEED = "Velocidade do Vento";
		SENSOR_WIND_DIRECTION = "Direcção do Vento";
		SENSOR_UV_INDEX = "Indice UV";
		SENSOR_ATM_PRESSURE = "Pressão Atmosférica";
		
		SENSOR_WATER_QUALITY = "Qualidade da Água";
		
		SENSOR_WATER_QUALITY_NOW = "Última análise";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "Média Últimos 4 anos";
		SENSOR_BEACH_SURROUNDINGS = "Afluência Areal e Envolvente";
		SENSOR_BEACH_OCCUPATION = "Ocupação da Praia";
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Plena";
		SENSOR_BEACH_OCCUPATION_MEDIUM = "Elevada";
		SENSOR_BEACH_OCCUPATION_LOW = "Baixa";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "Elevada";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Média";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Baixa";
		
		TIDES_BUTTON = "Marés";
		CHARTS_BUTTON = "Gráficos";
		SETTINGS_LABEL = "Definições";
		CHARTS_LABEL = "Gráficos";
		
		TIDE_VIEW = "Marés";
		TIDE_VIEW_TITLE = "Marés";
		CHART_VIEW_TITLE = "Gráficos";
		
		SETTINGS_LANGUAGE = "Definições de Idioma";
		FAVORITES_LABEL = "Favoritos";
		FAVORITES_TITLE_LABEL = "Favoritos";
		HELP_LABEL = "Informação";
	
		METRIC_SETTINGS_LABEL = "Sistema Métrico";
		IMPERIAL_SETTINGS_LABEL = "Sistema Imperial";
		
		WIND_SETTINGS_LABEL = "Vento";
		LANGUAGE_LABEL = "Idioma";
		
		WIND_SETTINGS_TITLE_LABEL = "Definições do Vento";

		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Indicação da direcção do vento";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Graus";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Pontos Cardeais";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Representação da direcção do vento";
		// The Portuguese going-to and coming-from labels add o vento to the declared wording, so
		// after this method they differ from the start-up text.
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Para onde vai o vento";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "De onde vem o vento";
		
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Unidades de velocidade do vento";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Nós";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Nós";
		
		LANGUAGE_SETTINGS_TITLE = "Definições de Idioma";
		
		MAX_FAVORITES_MESSAGE = "Não pode adicionar mais favoritos.";
		
		DAY_LABEL = "Dia";
		WEEK_LABEL = "Semana";
		MONTH_LABEL = "Mês";
		
		S_WATER_QUALITY_EXCELLENT = "Excelente";
		S_WATER_QUALITY_GOOD = "Boa";
		S_WATER_QUALITY_ACCEPTABLE = "Aceitável";
		S_WATER_QUALITY_BAD = "Má";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Sem Classificação";
		S_WATER_QUALITY_NO_ANALYSE = "Ainda não há análise";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Adequada a Banhos";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Desaconselhada a Banhos";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "Interdita a Banhos";
		
		
		TIDES_HIGH_TIDE = "Maré Alta";
		TIDES_LOW_TIDE = "Maré Baixa";
		TIDES_YESTERDAY = "Ontem";
		TIDES_TODAY = "Hoje";
		TIDES_TOMORROW = "Amanhã";
		
		NOTIFICATIONS_BUTTON = "Notificações";
		NOTIFICATIONS_TITLE = "Notificações";
		
		CONFIRM_BUTTON = "Aceitar";
		CANCEL_BUTTON = "Cancelar";
		

		LARGER_THAN = "superior a";
		LOWER_THAN = "inferior a";
		
		FAVORITES_BUTTON_ADD = "Acrescentar";
		
		EDIT_LABEL = "Editar";
		
		//Main menu
		MAIN_MENU_START = "Início";
		MAIN_MENU_FAVOURITES = "Favoritos";
		MAIN_MENU_SEARCH = "Pesquisa";
		MAIN_MENU_SETTINGS = "Definições";
		MAIN_MENU_NOTIFICATIONS = "Notificações";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Informação Útil";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Acrescentar aos favoritos";
		MAIN_MENU_NAVIGATION = "Navegação";
		MAIN_MENU_SHARE = "Partilha";
		MAIN_MENU_TIDES = "Marés";
		MAIN_MENU_CHARTS = "Gráficos";
		MAIN_MENU_SHADES = "Reserva de toldos";
		MAIN_MENU_PARKING = "SmartUnlock";
		MAIN_MENU_RESTAURANT = "Restauração";
		MAIN_MENU_VCONNECT = "Sistema SmartAlert";
		MAIN_MENU_LOGIN = "Login";
		MAIN_MENU_LOGOUT = "Logout";
		MAIN_MENU_FLAGS = "Bandeiras";
		
		MAIN_TERMS_CONDITIONS = "Termos e Condições";
		
		ADD_TO_FAVORITES_MESSAGE = "Acrescentada aos favoritos";
		FAVORITES_EMPTY_LIST = "Não tem praias na lista de favoritos";
	
		
		// This is the same marked-up text as the declaration, so switching to Portuguese restores
		// the exact start-up version of VCONNECT_INFO.
		VCONNECT_INFO = "<p>Este sistema deve ser entendido apenas como um equipamento facilitador da comunicação " +
				"entre o nadador-salvador e o utilizador com dificuldade auditiva que requisitou o serviço SmartAlert. " +
				"Não substitui o dever de o utilizador do serviço SmartAlert de respeitar a sinalética da praia e as " +
				"recomendações da Autoridade Marítima Nacional, bem como as indicações dadas pelo Nadador-Salvador.</p>" +
				"<p>Como requisitar o sistema SmartAlert:</p>" +
				"<p>1º passo – fazer login na aplicação (informação necessária para login: nome e contacto telefónico)</p>" +
				"<p>2º passo – dirigir-se ao nadador-salvador</p>" +
				"<p>3º passo – informar nadador-salvador que pretende requisitar smartAlert</p>" +
				"<p>4º passo – nadador-salvador confirma o registo e requisitante do serviço recebe uma mensagem escrita no telemóvel a confirmar a atribuição da pulseira do sistema SmartAlert.</p>" +
				"<p>5º posso -  a utilização do serviço é gratuita, contudo, ser-lhe-á solicitado no ato de entrega da pulseira, que deixe uma caução no valor de 20€ , que será devolvido aquando da devolução da pulseira.</p>" +
				"<p>6º passo – a  pulseira do sistema smartAlert que o requisitante recebe tem obrigatoriamente de ser colocada no pulso.</p>" +
				"<p>7º passo – após entregar a pulseira ao nadador-salvador receberá uma mensagem escrita no telemóvel a confirmar a devolução.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		PARKING_INFO = "Este serviço está apenas disponível para a praia de Carcavelos.</p>" +
				"<p>O Sistema SmartUnlock  permite aos titulares do cartão de estacionamento da União Europeia para pessoas com deficiência desbloquear um  lugar de estacionamento reservado a pessoas com mobilidade reduzida nas zonas balneares onde o serviço está disponível. </p>" +
				"<p>A utilização deste serviço não invalida o total cumprimentos das regras de transito, bem como do pagamento do estacionamento segundo a tarifa em vigor.</p>" +
				"<p>Como utilizar o sistema SmartUnlock:</p>" +
				"<p>1º passo – fazer login na aplicação (informação necessária para login: nome; endereço de email)  </p>" +
				"<p>2º passo -  verificar na aplicação os lugares disponíveis </p>" +
				"<p>3º passo – dirigir-se ao lugar de estacionamento pretendido e pressionar, na aplicação, o botão estacionar para automaticamente fazer baixar a barreira de bloqueio do lugar.";
		
		PARKING_INFO_BOTTOM = "Para mais informações contactar Marlin Trust através do endereço: info@marlintrust.example";
	
		
		LOGIN_TEXT = "Para poder activar um lugar de estacionamento ou alugar um toldo necessita ter uma conta e efectuar o log in";
		
		LOGIN_CREATE_ACCOUNT = "Criar Conta";
		LOGIN_LOGIN = "Login";
		LOGIN_NAME = "Nome";
		LOGIN_EMAIL = "Email";
		LOGIN_PASSWORD = "Password";
		LOGIN_PASSWORD_CONFIRM = "Confirmar password";
		LOGIN_RECOVER = "Recuperar palavra passe";
		LOGIN_RECOVER_TEXT = "Por favor introduza o endereço de email associado à sua conta.\nReceberá um email com um link para definir nova palavra passe.";
		LOGIN_SEND = "Enviar";
		LOGIN_CONTINUE = "Continuar";
		LOGIN_ACCEPT_DISCLAMER ="Li e Aceito os Termos e Condições";
		
		NO_NETWORK_AVAILABLE = "Sem ligação à internet";
		ALERT_TITLE_MESSAGE = "Alerta";
		INFO_TITLE_MESSAGE = "Informação";
		FLAG_INFO = "Bandeira Hasteada";
		
		ALERT_FIELDS_EMPTY = "Os campos não podem estar vazios!";
		ALERT_PASSWORDS_NOT_MATCH = "As passwods não são iguais";
		ALERT_CREATE_USER_FAILED = "Não foi possível criar a conta";
		ALERT_CREATE_USER_OK = "Por favor verifique o seu mail para completar a criação da conta";
		ALERT_LOGIN_NOK = "Não foi possível efetuar o login";
		ALERT_PASSWORD_RESET_NOK = "Não foi possível recuperar a password";
		ALERT_PASSWORD_RESET_OK = "Foi enviado o mail de recuperação de password";

		
		SHADES_AVAILABLE = "Toldos disponíveis";
		SHADES_DATE = "Data";
		SHADES_PERIOD = "Periodo";
		SHADES_SHADE_TYPE = "Tipo de toldo";
		SHADES_CHOOSE_LOCATION = "Escolher Localização";
		SHADES_EXTRA_CHAIR = "Cadeiras Extra";
		SHADES_CONFIRM = "Confirmar";
		SHADES_HALF_MORNING = "1/2 dia - Manhã";
		SHADES_HALF_AFTERNOON = "1/2 dia - Tarde";
		SHADES_ALL_DAY = "Dia Inteiro";
		SHADES_ALL_WEEK = "Semana";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "1 PALHOTA + 1 CAMA"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "1 PALHOTA + 2 CAMAS";
		
		SHADES_NOT_AVAILABLE = "Toldo não disponível";
	
		SHADES_MB = "Gerar Referência Multibanco";
		SHADE = "Toldo";
		SHADE_TOTAL_TO_PAY = "Valor a Pagar";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
}
	
	/**
	 * Does not assign LARGER_THAN or LOWER_THAN. Those two keep
	 * the text of the declaration or of the language applied before.
	 */
	void localize_spanish(){
		
		// The Spanish method starts with the same English connection sentence that the Italian,
		// French and German methods use, so a Spanish screen shows this message in English.
		IP_CONNECTION_FAIL = "Please check your data connection";
		
		MENU_ITEM_NAVIGATION = "Navigation";
		MENU_ITEM_SHARING = "Compartir";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notificaciones";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Lista de notificaciones está vacía";
		NOTIFICATION_DOWNLOAD_FAILED = "No se ha podido acceder a sus notificaciones. Compruebe su conexión";
		MENU_ITEM_NOTIFICATION_INFO = "Use una pulsación larga en un sensor para añadirlo a la lista de notificación.";
		
		APP_TITLE = "Playa en Directo";
		
		HELP_TITLE_LABEL = "Información";
	
		BACK_BUTTON = "Volver";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Favoritos";
		SETTINGS_BUTTON = "Ajustes";
		SERVICES_BUTTON = "Servicios";
		
		SENSOR_WATER_TEMPERATURE = "Temperatura del Agua";
		SENSOR_AIR_HUMIDITY = "Humedad del Aire";
		SENSOR_AIR_TEMPERATURE = "Temperatura del Aire";
		SENSOR_WIND_SPEED = "Velocidad del Viento";
		SENSOR_WIND_DIRECTION = "Dirección del Viento";
		SENSOR_UV_INDEX = "Indice UV";
		SENSOR_ATM_PRESSURE = "Presíon Atmosférica";
		
		SENSOR_WATER_QUALITY = "Calidad del agua";
		SENSOR_WATER_QUALITY_NOW = "Último análisis";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "Media últimos 4 años";
		SENSOR_BEACH_SURROUNDINGS = "Afluencia a la arena y áreas circundantes";
		SENSOR_BEACH_OCCUPATION = "Ocupación de la playa";
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Completa";
		SENSOR_BEACH_OCCUPATION_MEDIUM = "Alta";
		SENSOR_BEACH_OCCUPATION_LOW = "Baja";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "Alta";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Media";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Baja";
		
		TIDES_BUTTON = "Mareas";
		CHARTS_BUTTON = "Graficos";
		SETTINGS_LABEL = "Ajustes";
		CHARTS_LABEL = "Graficos";
		
		TIDE_VIEW = "Mareas";
		TIDE_VIEW_TITLE = "Mareas";
		CHART_VIEW_TITLE = "Graficos";
		
		SETTINGS_LANGUAGE = "Ajustes de Idioma";
		FAVORITES_LABEL = "Favoritos";
		FAVORITES_TITLE_LABEL = "Favoritos";
		HELP_LABEL = "Información";
	
		METRIC_SETTINGS_LABEL = "Sistema Métrico";
		IMPERIAL_SETTINGS_LABEL = "Sistema Imperial";
		
		WIND_SETTINGS_LABEL = "Viento";
		LANGUAGE_LABEL = "Idioma";
		
		WIND_SETTINGS_TITLE_LABEL = "Ajustes del Viento";

		
		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Dirección del viento muestra como";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Grados";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Puntos Cardinales";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Dirección del viento";
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Viento que sopla a";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "Viento sopla desde";
		
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Unidades de la Velocidad del viento";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Nudos";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Nudos";
		
		LANGUAGE_SETTINGS_TITLE = "Ajustes de Idioma";
		
		MAX_FAVORITES_MESSAGE = "No puede añadir más favoritos.";
		
		DAY_LABEL = "Dia";
		WEEK_LABEL = "Semana";
		MONTH_LABEL = "Mes";
		
		S_WATER_QUALITY_EXCELLENT = "Excelente";
		S_WATER_QUALITY_GOOD = "Buena";
		S_WATER_QUALITY_ACCEPTABLE = "Suficiente";
		S_WATER_QUALITY_BAD = "Insuficiente";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Sin Calificar";
		S_WATER_QUALITY_NO_ANALYSE = "Aún no hay análisis";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Apta para baño";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "No apta para baño";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "No se recomienda hacer uso para recreación";
		
		TIDES_HIGH_TIDE = "Marea alta";
		TIDES_LOW_TIDE = "Maré baja";
		TIDES_YESTERDAY = "Ayer";
		TIDES_TODAY = "Hoy";
		TIDES_TOMORROW = "Mañana";
		
		NOTIFICATIONS_BUTTON = "Notificaciones";
		NOTIFICATIONS_TITLE = "Notificaciones";
		
		CONFIRM_BUTTON = "Aceptar";
		CANCEL_BUTTON = "Cancelar";
		
		FAVORITES_BUTTON_ADD = "Acrescentar";
		
		EDIT_LABEL = "Editar";

		//Main menu
		MAIN_MENU_START = "Comenzar";
		MAIN_MENU_FAVOURITES = "Favoritos";
		MAIN_MENU_SEARCH = "Buscar";
		MAIN_MENU_SETTINGS = "Ajustes";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Información Útil";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Agregar a los favoritos";
		MAIN_MENU_NAVIGATION = "Navegación";
		MAIN_MENU_SHARE = "Compartir";
		MAIN_MENU_TIDES = "Mareas";
		MAIN_MENU_CHARTS = "Gráficas";
		MAIN_MENU_NOTIFICATIONS = "Notificaciones";
		MAIN_MENU_SHADES = " Reserva de toldos";
		MAIN_MENU_PARKING = "SmartUnlock";
		MAIN_MENU_RESTAURANT = "Restauración";
		MAIN_MENU_VCONNECT = "Sistema SmartAlert";
		MAIN_MENU_LOGIN = "Inicio de sesión";
		MAIN_MENU_LOGOUT = "Cierre de sesión";
		MAIN_MENU_FLAGS = "Banderas";
		
		MAIN_TERMS_CONDITIONS = "Condiciones";
		
		ADD_TO_FAVORITES_MESSAGE = "Playa añadida a favoritos";
		FAVORITES_EMPTY_LIST = "Lista de favoritos está vacía";
	
	
		// The Spanish text opens with a p tag and a sentence about the pilot at one beach, then
		// follows the seven steps of the Portuguese version. The step numbers use the Spanish
		// ordinal forms 1.er and 2.º.
		VCONNECT_INFO = "<p>Sistema piloto, solo está disponible en la playa de Carcavelos. " +
						"Este sistema debe entenderse solo como un equipo que facilita la comunicación " +
						"entre el socorrista y el usuario con discapacidad auditiva que ha solicitado el servicio SmartAlert. " +
						"No exime al usuario del servicio SmartAlert de su deber de respetar la señalización de la playa y " +
						"las recomendaciones de la Autoridad Marítima Nacional, así como las indicaciones dadas por el socorrista.</p>" +
						"<p>Cómo solicitar el sistema SmartAlert:</p>" +
						"<p>1.er paso: iniciar sesión en la aplicación (información necesaria para iniciar sesión: nombre y número de teléfono)</p>" +
						"<p>2.º paso: dirigirse al socorrista</p>" +
						"<p>3.er paso: informar al socorrista de que desea solicitar smartAlert</p>" +
						"<p>4.º paso: el socorrista confirma el registro y el solicitante del servicio recibe un mensaje de texto en el teléfono móvil que confirma la concesión de la pulsera del sistema SmartAlert.</p>" +
						"<p>5.º paso: la utilización del servicio es gratuita, sin embargo, en el momento de entrega de la pulsera se solicitará una fianza de 20 €, que se reintegrará con la devolución de la pulsera.</p>" +
						"<p>6.º paso: la pulsera del sistema smartAlert que recibe el solicitante tiene que colocarse obligatoriamente en la muñeca.</p>" +
						"<p>7.º paso: una vez entregada la pulsera al socorrista, recibirá un mensaje de texto en el teléfono móvil confirmando su devolución.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		// The Spanish steps name a name and an email address as login data, matching the English
		// and Portuguese versions.
		PARKING_INFO = "Este servicio solo se encuentra disponible para la playa de Carcavelos. </p>" +
                "<p>El sistema SmartUnlock permite a los titulares de la tarjeta de estacionamiento de la Unión Europea para personas discapacitadas desbloquear una plaza de aparcamiento reservada a personas con movilidad reducida en las zonas de baño en las que este servicio se encuentra disponible. </p>" +
                "<p>La utilización de este servicio no exime del cumplimiento de las normas de circulación, ni del pago del estacionamiento según la tarifa vigente. </p>" +
                "<p>Cómo utilizar el sistema SmartUnlock:</p>" +
                "<p>1.er paso: iniciar sesión en la aplicación (información necesaria para iniciar sesión: nombre y dirección de correo electrónico)  </p>" +
                "<p>2.º paso: comprobar en la aplicación las plazas disponibles</p>" +
                "<p>3.er paso: dirigirse a la plaza de aparcamiento deseada y pulsar, en la aplicación, el botón estacionar para hacer bajar automáticamente la barrera de bloqueo de la plaza.";
		
		PARKING_INFO_BOTTOM = "Para más información, contactar con Marlin Trust a través de la dirección de correo electrónico: info@marlintrust.example";
	
		
		LOGIN_TEXT = "Para poder activar una plaza de aparcamiento o alquilar un toldo, necesita tener una cuenta e iniciar sesión";
		
		LOGIN_CREATE_ACCOUNT = "Crear cuenta";
		LOGIN_LOGIN = "Inicio de sesión";
		LOGIN_NAME = "Nombre";
		LOGIN_EMAIL = "Dirección de correo electrónico";
		LOGIN_PASSWORD = "Contraseña";
		LOGIN_PASSWORD_CONFIRM = "Confirmar contraseña";
		LOGIN_RECOVER = "Recuperar contraseña";
		LOGIN_RECOVER_TEXT = "Introduzca la dirección de correo electrónico asociada a su cuenta.\nRecibirá un mensaje de correo electrónico con un enlace para restablecer la contraseña.";
		LOGIN_SEND = "Enviar";
		LOGIN_CONTINUE = "Continuar";		
		LOGIN_ACCEPT_DISCLAMER = "He leído y acepto las condiciones";
		
		NO_NETWORK_AVAILABLE = "No hay conexión a Internet";
		ALERT_TITLE_MESSAGE = "Alerta";
		INFO_TITLE_MESSAGE = "Información";
		FLAG_INFO = "Bandera izada";
		
		ALERT_FIELDS_EMPTY = "Los campos no pueden estar vacíos";
		ALERT_PASSWORDS_NOT_MATCH = "Las contraseñas no coinciden";
		ALERT_CREATE_USER_FAILED = "No se ha podido crear la cuenta";
		ALERT_CREATE_USER_OK = "Compruebe su correo electrónico para completar la creación de la cuenta";
		ALERT_LOGIN_NOK = "No se ha podido iniciar sesión";
		ALERT_PASSWORD_RESET_NOK = "No se ha podido recuperar la contraseña";
		ALERT_PASSWORD_RESET_OK = "Se ha enviado un mensaje de recuperación de contraseña";
		
		SHADES_AVAILABLE = "Toldos disponibles";
		SHADES_DATE = "Fecha";
		SHADES_PERIOD = "Periodo";
		SHADES_SHADE_TYPE = "Tipo de toldo";
		SHADES_CHOOSE_LOCATION = "Elegir localización";
		SHADES_EXTRA_CHAIR = "Hamacas extra";
		SHADES_CONFIRM = "Confirmar";
		SHADES_HALF_MORNING = "1/2 día - Mañana";
		SHADES_HALF_AFTERNOON = "1/2 día - Tarde";
		SHADES_ALL_DAY = " Día entero";
		SHADES_ALL_WEEK = "Semana";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "Toldo con 1 hamaca"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "Toldo con 2 hamacas";
		
		SHADES_NOT_AVAILABLE = "Toldo não disponível";
		SHADES_MB = "Generar referencia cajero automático";
		SHADE = "Toldo";
		SHADE_TOTAL_TO_PAY = "Importe para pagar";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
}
	
	/**
	 * Unlike localize_spanish, this method assigns LARGER_THAN and LOWER_THAN as well. Running it
	 * after any other language therefore replaces those two comparison words too.
	 */
	void localize_italian(){
		
		IP_CONNECTION_FAIL = "Please check your data connection";
		
		MENU_ITEM_NAVIGATION = "Navigazione";
		MENU_ITEM_SHARING = "Condividi";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notifiche";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Lista delle notifiche è vuoto";
		NOTIFICATION_DOWNLOAD_FAILED = "Controllare la connessione";
		MENU_ITEM_NOTIFICATION_INFO = "Utilizzare una pressione prolungata su un sensore da aggiungere alla lista di notifiche.";
		
		APP_TITLE = "Spiaggia in Diretta";
		
		HELP_TITLE_LABEL = "Informazioni";
	
		BACK_BUTTON = "Tornar";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Preferiti";
		SETTINGS_BUTTON = "Impostazioni";
		SERVICES_BUTTON = "Servizi";
		
		SENSOR_WATER_TEMPERATURE = "Temperatura dell'Acqua";
		SENSOR_AIR_HUMIDITY = "Umidità dell'Aria";
		SENSOR_AIR_TEMPERATURE = "Temperatura dell'Aria";
		SENSOR_WIND_SPEED = "Velocità del Vento";
		SENSOR_WIND_DIRECTION = "Direzione del Vento";
		SENSOR_UV_INDEX = "Indice UV";
		SENSOR_ATM_PRESSURE = "Pressione Atmosferica";
		
		SENSOR_WATER_QUALITY = "Qualità delle Acqua";
		SENSOR_WATER_QUALITY_NOW = "Ultima analisi";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "Media ultimi 4 anni";
		SENSOR_BEACH_SURROUNDINGS = "Affluenza sulla spiaggia e area circostante";
		SENSOR_BEACH_OCCUPATION = "Occupazione in spiaggia";
		
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Piena";
		SENSOR_BEACH_OCCUPATION_MEDIUM  = "Alta";
		SENSOR_BEACH_OCCUPATION_LOW = "Bassa";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "Alta";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Media";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Bassa";
		
		TIDES_BUTTON = "Maree";
		CHARTS_BUTTON = "Grafici";
		SETTINGS_LABEL = "Impostazioni";
		CHARTS_LABEL = "Grafici";
		
		TIDE_VIEW = "Maree";
		TIDE_VIEW_TITLE  = "Maree";
		CHART_VIEW_TITLE = "Grafici";
	
		// The Italian titles use a hyphenated pattern, Impostazioni - Lingua and Impostazioni -
		// Vento, and both language title fields get the same text.
		SETTINGS_LANGUAGE = "Impostazioni - Lingua";
		FAVORITES_LABEL = "Favoriti";
		FAVORITES_TITLE_LABEL = "Favoriti";
		HELP_LABEL = "Informazioni";
	
		METRIC_SETTINGS_LABEL = "Metrico";
		IMPERIAL_SETTINGS_LABEL = "Imperiale";
		
		WIND_SETTINGS_LABEL = "Vento";
		LANGUAGE_LABEL = "Lingua";
		
		WIND_SETTINGS_TITLE_LABEL = "Impostazioni - Vento";
		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Direzione del vento units";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Gradi";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Punti cardinali";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Direzione del vento visualizzata come";
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Vento che soffia à";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "Vento che soffia da";
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Unità di velocità del vento";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Nodi";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Nodi";
		
		LANGUAGE_SETTINGS_TITLE = "Impostazioni - Lingua";
		
		MAX_FAVORITES_MESSAGE = "Non è possibile aggiungere altri preferiti.";
		
		DAY_LABEL = "Giorno";
		WEEK_LABEL = "Settimana";
		MONTH_LABEL = "Mese";
		
		S_WATER_QUALITY_EXCELLENT = "Eccellente";
		S_WATER_QUALITY_GOOD = "Buona";
		S_WATER_QUALITY_ACCEPTABLE = "Sufficiente";
		S_WATER_QUALITY_BAD = "Cattiva";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Senza classificazione";
		S_WATER_QUALITY_NO_ANALYSE = "Ancora nessuna analisi";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Adatta alla Balneazione";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Sconsigliata per la balneazione";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "Divieti di balneazione";
		
		TIDES_HIGH_TIDE = "Alta Marea";
		TIDES_LOW_TIDE = "Bassa Marea";
		TIDES_YESTERDAY = "Ieri";
		TIDES_TODAY = "Oggi";
		TIDES_TOMORROW = "Domani";
		
		
		NOTIFICATIONS_BUTTON = "Le Notifiche";
		NOTIFICATIONS_TITLE = "Le Notifiche";
		
		CONFIRM_BUTTON = "Accettare";
		CANCEL_BUTTON = "Annullare";
		
		LARGER_THAN = "Superiore a";
		LOWER_THAN = "Inferiori a";
		
		FAVORITES_BUTTON_ADD = "Aggiungere";
		
		EDIT_LABEL = "Modificare";

		//Main menu
		MAIN_MENU_START = "Inizio";
		MAIN_MENU_FAVOURITES = "Preferiti";
		MAIN_MENU_SEARCH = "Ricerca";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Informazioni Utili";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Aggiungi ai preferiti";
		MAIN_MENU_NAVIGATION = "Navigazione";
		MAIN_MENU_SHARE = "Condividi";
		MAIN_MENU_TIDES = "Maree";
		MAIN_MENU_CHARTS = "Grafici";
		MAIN_MENU_NOTIFICATIONS = "Notifiche";
		MAIN_MENU_SETTINGS = "Impostazioni";
		MAIN_MENU_SHADES = " Affitto tende parasole";
		MAIN_MENU_PARKING = "SmartUnlock";
		MAIN_MENU_RESTAURANT = "Ristorazione";
		MAIN_MENU_VCONNECT = "Sistema SmartAlert";
		MAIN_MENU_LOGIN = "Accedi";
		MAIN_MENU_LOGOUT = "Disconnetti";
		MAIN_MENU_FLAGS = "Bandiere";
		
		MAIN_TERMS_CONDITIONS = "Termini e Condizioni";
		
		ADD_TO_FAVORITES_MESSAGE = "Spiaggia aggiunto ai preferiti";
		FAVORITES_EMPTY_LIST = "Elenco preferiti è vuoto";
	
		
		// The Italian text opens with the single-beach pilot sentence without a p tag, ends that
		// first paragraph with a closing tag, and then lists the seven steps.
		VCONNECT_INFO = "Sistema pilota disponibile solo sulla Spiaggia di Carcavelos. " +
				"Questo sistema deve essere inteso solo come un'apparecchiatura che facilita la comunicazione tra il bagnino e gli utenti che hanno problemi uditivi ed hanno richiesto il servizio SmartAlert. " +
				"Non sostituisce l'obbligo dell'utente del servizio SmartAlert di rispettare la segnaletica presente sulla spiaggia e le raccomandazioni dell'Autorità Marittima Nazionale nonché le indicazioni del Bagnino.</p>" +
				"<p>Come richiedere il sistema SmartAlert:</p>" +
				"<p>1º passo - accedere all'applicazione (dati di accesso: nome e numero di telefono)</p>" +
				"<p>2º passo - recarsi dal bagnino</p>" +
				"<p>3º passo - informare il bagnino che si desidera richiedere il servizio SmartAlert</p>" +
				"<p>4º passo - il bagnino conferma la registrazione e il richiedente il servizio riceve un messaggio sul cellulare che conferma l'assegnazione del braccialetto del sistema SmartAlert.</p>" +
				"<p>5º passo - il servizio è gratuito, tuttavia ti sarà chiesto di lasciare una cauzione di € 20 che ti sarà restituita al momento della riconsegna del braccialetto.</p>" +
				"<p>6º passo - Il braccialetto del sistema SmartAlert che il richiedente riceve deve essere messo al polso.</p>" +
				"<p>7º passo - dopo aver consegnato il braccialetto al bagnino riceverai un messaggio sul tuo cellulare a conferma della restituzione.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		// The Italian steps name a phone number as login data where the English and Portuguese
		// versions name an email address. The second paragraph here also joins two sentences that
		// the other languages keep in separate paragraphs.
		PARKING_INFO = "Questo servizio è disponibile solo sulla spiaggia di Carcavelos. </p>" +
				"<p>Il sistema SmartUnlock consente ai titolari del contrassegno di parcheggio per disabili dell'Unione Europea di sbloccare un posto auto riservato a persone a mobilità ridotta nelle zone di balneazione dove tale servizio è disponibile. L'utilizzo di questo servizio non esime dal pieno rispetto delle norme di circolazione e dal pagamento del parcheggio alle tariffe in vigore. </p>" +
				"<p>Come utilizzare il sistema SmartUnlock:</p>" +
				"<p>1º passo - accedere all'applicazione (dati di accesso: nome e numero di telefono)</p>" +
				"<p>2º passo - verificare sull'applicazione i posti disponibili</p>" +
				"<p>3º passo - dirigersi al parcheggio desiderato e premere il pulsante di parcheggio nell'applicazione per abbassare automaticamente il dissuasore e bloccare il posto.";
		
		PARKING_INFO_BOTTOM = "Per ulteriori informazioni si prega di contattare la Marlin Trust all'indirizzo: info@marlintrust.example";
	
		
		LOGIN_TEXT = "Per poter attivare un posto auto o affittare una tenda parasole è necessario disporre di un account ed effettuare il login";
		
		LOGIN_CREATE_ACCOUNT = "Crea un account";
		LOGIN_LOGIN = "Accedi";
		LOGIN_NAME = "Nome";
		LOGIN_EMAIL = "E-mail";
		LOGIN_PASSWORD = "Password";
		LOGIN_PASSWORD_CONFIRM = "Conferma la password";
		LOGIN_RECOVER = "Recupera la password";
		LOGIN_RECOVER_TEXT = "Inserisci l'indirizzo e-mail associato al tuo account.\nRiceverai un’e-mail con un link per impostare una nuova password.";
		LOGIN_SEND = "Invia";
		LOGIN_CONTINUE = "Continua";
		LOGIN_ACCEPT_DISCLAMER ="Ho letto e accetto i Termini e Condizioni";
		
		NO_NETWORK_AVAILABLE = "Nessuna connessione internet";
		ALERT_TITLE_MESSAGE = "Avviso";
		INFO_TITLE_MESSAGE = "Informazioni";
		FLAG_INFO = "Bandiera issata";
		
		ALERT_FIELDS_EMPTY = "Campi a compilazione obbligatoria";
		ALERT_PASSWORDS_NOT_MATCH = "Le password non corrispondono";
		ALERT_CREATE_USER_FAILED = "Non è stato possibile creare l'account";
		ALERT_CREATE_USER_OK = "Controlla la tua e-mail per completare la creazione dell'account";
		ALERT_LOGIN_NOK = "Impossibile effettuare il login";
		ALERT_PASSWORD_RESET_NOK = "Impossibile recuperare la password";
		ALERT_PASSWORD_RESET_OK = "È stata inviata la mail di recupero della password";
		
		SHADES_AVAILABLE = "Tende parasole disponibili";
		SHADES_DATE = "Data";
		SHADES_PERIOD = "Periodo";
		SHADES_SHADE_TYPE = "Tipo di tenda parasole";
		SHADES_CHOOSE_LOCATION = "Scegliere la posizione";
		SHADES_EXTRA_CHAIR = "Sedie sdraio extra";
		SHADES_CONFIRM = "Conferma";
		SHADES_HALF_MORNING = "1/2 giornata - Mattina";
		SHADES_HALF_AFTERNOON = "1/2 giornata - Pomeriggio";
		SHADES_ALL_DAY = "Giornata intera";
		SHADES_ALL_WEEK = "Settimana";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "Tenda parasole con 1 sedia sdraio"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "Tenda parasole con 2 sedie sdraio";
		
		SHADES_NOT_AVAILABLE = "Tenda parasole non disponibile";
		SHADES_MB = "Generare referenza ATM";
		SHADE = "Tenda parasole";
		SHADE_TOTAL_TO_PAY = "Importo da pagare";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
}
	
	/**
	 * Like the German method, this one assigns English words to IP_CONNECTION_FAIL,
	 * METRIC_SETTINGS_LABEL and IMPERIAL_SETTINGS_LABEL. The beach-occupation group and
	 * VCONNECT_DEVICE_LIST still get the shared Portuguese text, so a French screen can show three
	 * languages at once.
	 */
	void localize_french(){
		
		IP_CONNECTION_FAIL = "Please check your data connection";
		
		MENU_ITEM_NAVIGATION = "Navigation";
		MENU_ITEM_SHARING = "Envoyer";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Notifications";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = "Liste de notification est vide";
		NOTIFICATION_DOWNLOAD_FAILED = "Vérifier votre connexion";
		MENU_ITEM_NOTIFICATION_INFO = "Utilisez un appui long sur un capteur pour l'ajouter à la liste de notification.";
		
		APP_TITLE = "Plage en Direct";
		
		HELP_TITLE_LABEL = "Information";
	
		BACK_BUTTON = "Retour";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Favoris";
		SETTINGS_BUTTON = "Réglages";
		SERVICES_BUTTON = "Services";
		
		SENSOR_WATER_TEMPERATURE = "Température d'Eau";
		SENSOR_AIR_HUMIDITY = "Humidité de l'Air";
		SENSOR_AIR_TEMPERATURE = "Température de l'Air";
		SENSOR_WIND_SPEED = "Vitesse du Vent";
		SENSOR_WIND_DIRECTION = "Direction du Vent";
		SENSOR_UV_INDEX = "Index UV";
		SENSOR_ATM_PRESSURE = "Pression Atmosphérique";
		
		SENSOR_WATER_QUALITY = "Qualité de l'Eau";
		SENSOR_WATER_QUALITY_NOW = "Dernière analyse";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "Moyenne 4 dernières années";
		SENSOR_BEACH_SURROUNDINGS = "Affluence de la plage et des alentours";
		SENSOR_BEACH_OCCUPATION = "Occupation de la plage";
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Pleine";
		SENSOR_BEACH_OCCUPATION_MEDIUM = "haute";
		SENSOR_BEACH_OCCUPATION_LOW = "Faible";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "haute";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Moyenne";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Faible";
		
		TIDES_BUTTON = "Marées";
		CHARTS_BUTTON = "Graphiques";
		SETTINGS_LABEL = "Réglages";
		CHARTS_LABEL = "Graphiques";
		
		TIDE_VIEW = "Marées";
		TIDE_VIEW_TITLE = "Marées";
		CHART_VIEW_TITLE = "Graphiques";
		
		SETTINGS_LANGUAGE = "Paramètres de Langue";
		FAVORITES_LABEL = "Favoris";
		FAVORITES_TITLE_LABEL = "Favoris";
		HELP_LABEL = "Informations";
	
		METRIC_SETTINGS_LABEL = "Metric";
		IMPERIAL_SETTINGS_LABEL = "Imperial";
		
		WIND_SETTINGS_LABEL = "Vent";
		LANGUAGE_LABEL = "Langue";
		
		WIND_SETTINGS_TITLE_LABEL = "Reglages des Vents";

		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Direction du vent";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Degrés";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Points cardinaux";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "La représentation de la direction du vent";
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Le vent qui souffle à";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "Vent soufflant du";
		
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Unités de vitesse du vent";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Nœud";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Nœud";
		
		
		LANGUAGE_SETTINGS_TITLE = "Paramètres de Langue";
		
		MAX_FAVORITES_MESSAGE = "Vous ne pouvez pas ajouter d'autres favoris.";
		
		DAY_LABEL = "Jour";
		WEEK_LABEL = "Semaine";
		MONTH_LABEL = "Mois";
		
		S_WATER_QUALITY_EXCELLENT = "Excellent";
		S_WATER_QUALITY_GOOD = "Bonne";
		S_WATER_QUALITY_ACCEPTABLE = "Suffisante";
		S_WATER_QUALITY_BAD = "Insuffisante";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Pas de classement";
		S_WATER_QUALITY_NO_ANALYSE = "Pas encore d'analyse disponible";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Propre à la baignade";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Déconseillée à la baignade";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "Interdiction";
		
		TIDES_HIGH_TIDE = "Marée Haute";
		TIDES_LOW_TIDE = "Marée Bass";
		TIDES_YESTERDAY = "Hier";
		TIDES_TODAY = "Aujourd'hui";
		TIDES_TOMORROW = "Demain";
		
		NOTIFICATIONS_BUTTON = "Notifications";
		NOTIFICATIONS_TITLE = "Notifications";
		
		CONFIRM_BUTTON = "Accepter";
		CANCEL_BUTTON = "Annuler";
		
		LARGER_THAN = "Supérieur a";
		LOWER_THAN = "Moins que";

		FAVORITES_BUTTON_ADD = "Ajouter";
		
		EDIT_LABEL = "Éditer";

		//Main menu
		MAIN_MENU_START = "Commencer";
		MAIN_MENU_FAVOURITES = "Favoris";
		MAIN_MENU_SEARCH = "Rechercher";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Informations Utiles";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Ajouter aux favoris";
		MAIN_MENU_NAVIGATION = "Navigation";
		MAIN_MENU_SHARE = "Envoyer";
		MAIN_MENU_TIDES = "Marées";
		MAIN_MENU_CHARTS = "Graphiques";
		MAIN_MENU_NOTIFICATIONS = "Notifications";
		MAIN_MENU_SETTINGS = "Réglages";
		MAIN_MENU_SHADES = " Réservation de parasols";
		MAIN_MENU_PARKING = "SmartUnlock";
		MAIN_MENU_RESTAURANT = "Restauration";
		MAIN_MENU_VCONNECT = "Système SmartAlert";
		MAIN_MENU_LOGIN = "Connexion";
		MAIN_MENU_LOGOUT = "Déconnexion";
		MAIN_MENU_FLAGS = "Drapeaux";
		
		MAIN_TERMS_CONDITIONS = "Termes et conditions";
		
		ADD_TO_FAVORITES_MESSAGE = "Page ajouté à vos favoris";
		FAVORITES_EMPTY_LIST = "La liste de favoris est vide";
	
		
		VCONNECT_INFO = "Système pilote uniquement disponible sur la plage de Carcavelos. " +
				"Ce système doit être vu uniquement comme un équipement facilitant la communication entre le nageur sauveteur et le baigneur ayant un problème auditif qui en a fait la demande. " +
				"Il n'exonère pas l'usager du service SmartAlert de son devoir de respecter la signalisation de la plage et les recommandations de l'Autorité maritime nationale, ainsi que les consignes du nageur sauveteur.</p>" +
				"<p>Comment demander à bénéficier du système SmartAlert\u00a0:</p>" +
				"<p>1e étape – Se connecter à l'application (renseignements nécessaires à la connexion\u00a0: nom et numéro de téléphone) </p>" +
				"<p>2e étape – S'adresser au nageur sauveteur</p>" +
				"<p>3e étape – Informer le nageur sauveteur que l'on souhaite bénéficier du service SmartAlert</p>" +
				"<p>4e étape – Le nageur sauveteur confirme l'adhésion et le baigneur reçoit un texto sur son portable confirmant l'attribution du bracelet SmartAlert. </p>" +
				"<p>5e étape – Ce service est gratuit. Néanmoins, une caution de 20€ vous sera demandée à la remise du bracelet. Elle vous sera rendue au retour du bracelet.</p>" +
				"<p>6e étape – Le baigneur doit obligatoirement porter le bracelet SmartAlert au poignet.</p>" +
				"<p>7e et dernière étape – Une fois le bracelet rendu au nageur sauveteur, le baigneur reçoit un texto qui en confirme le retour.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		// The French steps name a name and an email address as login data, as the English and
		// Portuguese ones do.
		PARKING_INFO = "Ce service est uniquement disponible sur la plage de Carcavelos. </p>" +
                "<p>Le système SmartUnlock permet aux titulaires de la carte européenne de stationnement pour personnes handicapées d'occuper une place de stationnement réservé aux personnes à mobilité réduite dans les zones balnéaires où ce service est disponible. </p>" +
                "<p>L'utilisation de ce service ne remet pas en cause le respect intégral des règles de circulation, ainsi que le paiement du stationnement conformément au tarif en vigueur. " +
                "Comment utiliser le système SmartUnlock\u00a0:</p>" +
                "<p>1e étape – Se connecter à l'application (renseignements nécessaires à la connexion\u00a0: nom, adresse email) </p>" +
                "<p>2e étape – Vérifier les emplacements disponibles sur l'application </p>" +
                "<p>3e étape – S'approcher de l'emplacement de stationnement souhaité et appuyer sur le bouton stationner de l'application pour abaisser automatiquement la barrière de l'emplacement.";
		
		PARKING_INFO_BOTTOM = "Pour plus de renseignements, contactez la Marlin Trust à l'adresse suivante\u00a0: info@marlintrust.example";
	
		
		LOGIN_TEXT = "Afin d'activer un emplacement de stationnement ou louer un parasol, vous devez créer un compte et vous connecter";
		
		LOGIN_CREATE_ACCOUNT = "Créer compte";
		LOGIN_LOGIN = "Connexion";
		LOGIN_NAME = "Nom";
		LOGIN_EMAIL = "Email";
		LOGIN_PASSWORD = "Mot de passe";
		LOGIN_PASSWORD_CONFIRM = "Confirmer mot de passe";
		LOGIN_RECOVER = "Réinitialiser mot de passe";
		LOGIN_RECOVER_TEXT = " Veuillez saisir l'adresse email associée à votre compte.\nVous allez recevoir un lien pour choisir votre nouveau mot de passe.";
		LOGIN_SEND = "Envoyer";
		LOGIN_CONTINUE = "Poursuivre";
		LOGIN_ACCEPT_DISCLAMER ="J'ai lu et j'accepte les termes et conditions";
		
		
		NO_NETWORK_AVAILABLE = "Aucune connexion à Internet";
		ALERT_TITLE_MESSAGE = "Alerte";
		INFO_TITLE_MESSAGE = "Information";
		FLAG_INFO = "Drapeau hissé";
		
		ALERT_FIELDS_EMPTY = "Champs obligatoires";
		ALERT_PASSWORDS_NOT_MATCH = "Les mots de passe ne correspondent pas";
		ALERT_CREATE_USER_FAILED = "Impossible de créer votre compte";
		ALERT_CREATE_USER_OK = "Veuillez vérifier votre email afin d'achever la création du compte";
		ALERT_LOGIN_NOK = "Impossible de vous connecter";
		ALERT_PASSWORD_RESET_NOK = "Impossible de réinitialiser votre mot de passe";
		ALERT_PASSWORD_RESET_OK = "L'email de réinitialisation de votre mot de passe vient d'être envoyé";
		
		SHADES_AVAILABLE = "Parasols disponibles";
		SHADES_DATE = "Date";
		SHADES_PERIOD = "Période";
		SHADES_SHADE_TYPE = "Type de parasol";
		SHADES_CHOOSE_LOCATION = "Choisir localisation";
		SHADES_EXTRA_CHAIR = "Transats supplémentaires";
		SHADES_CONFIRM = "Confirmer";
		SHADES_HALF_MORNING = "1/2 journée – Matinée";
		SHADES_HALF_AFTERNOON = "1/2 journée – Après-midi";
		SHADES_ALL_DAY = "Journée complète";
		SHADES_ALL_WEEK = "Semaine";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "Parasol et 1 transat"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "Parasol et 2 transats";
		
		SHADES_NOT_AVAILABLE = "Parasol indisponible";
	
		SHADES_MB = "Gerar Referência Multibanco";
		SHADE = "Parasol";
		SHADE_TOTAL_TO_PAY = "Montant à régler";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
}
	
	/**
	 * Like the French method, this one assigns English words to IP_CONNECTION_FAIL,
	 * METRIC_SETTINGS_LABEL and IMPERIAL_SETTINGS_LABEL. It also sets LARGER_THAN and LOWER_THAN,
	 * so nothing from the field list of localize_english is left over from a language applied
	 * earlier.
	 */
	void localize_german(){
		
		IP_CONNECTION_FAIL = "Please check your data connection";
		
		MENU_ITEM_NAVIGATION = "Navigation";
		MENU_ITEM_SHARING = "Senden";
		
		S_NOTIFICATIONS_LIST_EMPTY_TITLE = "Mitteilungen";
		S_NOTIFICATIONS_LIST_EMPTY_MESSAGE = " Mitteilungen Liste ist leer";
		NOTIFICATION_DOWNLOAD_FAILED = "Überprüfen Sie Ihre Verbindung";
		MENU_ITEM_NOTIFICATION_INFO = "Verwenden Sie einen längeren Druck auf einen Sensor, um es zu der Mitteilung hinzuzufügen.";
		
		APP_TITLE = "Leben Strand";
		
		HELP_TITLE_LABEL = "Informations";
	
		BACK_BUTTON = "Zurück";
		INFO_BUTTON = "Info";
		FAVORITES_BUTTON = "Favoriten";
		SETTINGS_BUTTON = "Einstellungen";
		SERVICES_BUTTON = "Service";
		
		SENSOR_WATER_TEMPERATURE = "Wassertemperatur";
		SENSOR_AIR_HUMIDITY = "Luftfeuchtigkeit";
		SENSOR_AIR_TEMPERATURE = "Lufttemperatur";
		SENSOR_WIND_SPEED = "Windgeschwindigkeit";
		SENSOR_WIND_DIRECTION = "Windrichtung";
		SENSOR_UV_INDEX = "UV-Index";
		SENSOR_ATM_PRESSURE = "Luftdruck";
		
		SENSOR_WATER_QUALITY = "Wasserqualität";
		
		SENSOR_WATER_QUALITY_NOW = "Letzte Prüfung";
		SENSOR_WATER_QUALITY_FOUR_YEARS = "Durchschnitt in den vergangenen 4 Jahren";
		SENSOR_BEACH_SURROUNDINGS = "Besucherzustrom an Stränden und umliegenden";
		SENSOR_BEACH_OCCUPATION = "Strandbesetzung";
		
		SENSOR_BEACH_OCCUPATION_HIGH = "Hoch";
		SENSOR_BEACH_OCCUPATION_MEDIUM = "Mittel";
		SENSOR_BEACH_OCCUPATION_LOW = "Niedrig";
		
		SENSOR_BEACH_SURROUNDINGS_HIGH = "Hoch";
		SENSOR_BEACH_SURROUNDINGS_MEDIUM = "Durchschnittlich";
		SENSOR_BEACH_SURROUNDINGS_LOW = "Niedrig";
		
		TIDES_BUTTON = "Ebbe und Flut";
		CHARTS_BUTTON = "Charts";
		SETTINGS_LABEL = "Einstellungen";
		CHARTS_LABEL = "Charts";
		
		TIDE_VIEW = "Ebbe und Flut";
		TIDE_VIEW_TITLE = "Ebbe und Flut";
		CHART_VIEW_TITLE = "Charts";
		
		SETTINGS_LANGUAGE = "Spracheinstellungen";
		FAVORITES_LABEL = "Favoriten";
		FAVORITES_TITLE_LABEL = "Favoriten";
		HELP_LABEL = "Informationen";
	
		METRIC_SETTINGS_LABEL = "Metric";
		IMPERIAL_SETTINGS_LABEL = "Imperial";
		
		WIND_SETTINGS_LABEL = "Wind";
		LANGUAGE_LABEL = "Sprache";
		
		WIND_SETTINGS_TITLE_LABEL = "Wind Einstellungen";

		WIND_SETTINGS_DIRECTION_TITLE_LABEL = "Wind Einstellungen";
		WIND_SETTINGS_DIRECTION_DEGREES_LABEL = "Grad";
		WIND_SETTINGS_DIRECTION_ARROWS_LABEL = "Himmelsrichtungen";
		WIND_SETTINGS_DIRECTION_DESCRIPTION_LABEL = "Windrichtung Darstellung";
		WIND_SETTINGS_DIRECTION_GOING_TO_LABEL = "Wind weht";
		WIND_SETTINGS_DIRECTION_COMING_FROM_LABEL = "Wind weht aus";
		
		WIND_SETTINGS_WIND_SPEED_UNITS_TITLE_LABEL = "Wind-Einheiten";
		WIND_SETTINGS_WIND_SPEED_KNOTS_LABEL = "Knoten";
		WIND_SETTINGS_WIND_SPEED_KPH_LABEL = "km/h";
		KNOTS = "Knoten";
		
		LANGUAGE_SETTINGS_TITLE = "Spracheinstellungen";
		
		MAX_FAVORITES_MESSAGE = "Sie können keine weiteren Favoriten hinzufügen.";
		
		DAY_LABEL = "Tag";
		WEEK_LABEL = "Woche";
		MONTH_LABEL = "Monat";
		
		S_WATER_QUALITY_EXCELLENT = "Ausgezeichnet";
		S_WATER_QUALITY_GOOD = "Gut";
		S_WATER_QUALITY_ACCEPTABLE = "Akzeptabel";
		S_WATER_QUALITY_BAD = "Schlecht";
		
		S_WATER_QUALITY_WITHOUT_CLASSIFICATION = "Ohne Klassifizierung";
		S_WATER_QUALITY_NO_ANALYSE = "Noch keine Prüfung vorhanden";
		
		S_WATER_QUALITY_SWIMMING_ADVICED = "Zum Baden geeignet";
		S_WATER_QUALITY_SWIMMING_NOT_ADVICED = "Nicht zum Baden empfohlen";
		S_WATER_QUALITY_SWIMMING_RESTRICTED = "Baden nicht erlaubt";
		
		TIDES_HIGH_TIDE = "Flut";
		TIDES_LOW_TIDE = "Ebbe";
		TIDES_YESTERDAY = "Gestern";
		TIDES_TODAY = "Heute";
		TIDES_TOMORROW = "Morgen";
		
		NOTIFICATIONS_BUTTON = "Benachrichtigungen";
		NOTIFICATIONS_TITLE = "Benachrichtigungen";
		
		CONFIRM_BUTTON = "Akzeptieren";
		CANCEL_BUTTON = "Stornieren";
		
		LARGER_THAN = "Höher als";
		LOWER_THAN = "Weniger als";
		
		FAVORITES_BUTTON_ADD = "Hinzufügen";
		
		EDIT_LABEL = "Bearbeiten";
		
		//Main menu
		MAIN_MENU_START = "Anfang";
		MAIN_MENU_FAVOURITES = "Favoriten";
		MAIN_MENU_SEARCH = "Durchsuchen";
		MAIN_MENU_INFO = "Info";
		BEACH_ITEM_INFO = "Nützliche Informationen";
		MAIN_MENU_COVID19 = "Covid-19";
		MAIN_MENU_ADD_TO_FAVOURITES = "Zu favoriten hinzufügen";
		MAIN_MENU_NAVIGATION = "Navigation";
		MAIN_MENU_SHARE = "Senden";
		MAIN_MENU_TIDES = "Ebbe und flut";
		MAIN_MENU_CHARTS = "Charts";
		MAIN_MENU_NOTIFICATIONS = "Mitteilungen";
		MAIN_MENU_SETTINGS = "Einstellungen";
		MAIN_MENU_SHADES = " Vermietung von Sonnendächern";
		MAIN_MENU_PARKING = " SmartUnlock";
		MAIN_MENU_RESTAURANT = "Restaurants";
		MAIN_MENU_VCONNECT = "SmartAlert - System";
		MAIN_MENU_LOGIN = "Anmeldung";
		MAIN_MENU_LOGOUT = "Abmeldung";
		MAIN_MENU_FLAGS = "Flaggen";
		
		MAIN_TERMS_CONDITIONS = "Geschäftsbedingungen";
		
		ADD_TO_FAVORITES_MESSAGE = "Strand zu den favoriten hinzugefügt";
		FAVORITES_EMPTY_LIST = "Merklisteist leer";
	
	
		// The German text opens with the single-beach pilot sentence, then gives the rules of use
		// and the numbered steps. Steps 3 and 4 sit in the same paragraph.
		VCONNECT_INFO = "Dieses Pilotsystem ist nur am Strand Praia de Carcavelos verfügbar. " +
				"Dieses System dient der Unterstützung bei der Kommunikation zwischen Strandwächter und  Nutzer mit eingeschränktem Hörvermögen, der den  SmartAlert- Service angefordert hat. " +
				"Es befreit den Nutzer nicht von der Pflicht, die Hinweisschilder und Empfehlungen der Schifffahrtsbehörde zu beachten und den Anweisungen des Strandwächters Folge zu leisten.</p>" +
				"<p>So können Sie das SmartAlert - System anfordern:</p>" +
				"<p>1. Schritt – Anmeldung in der Applikation vornehmen (erforderliche Daten zur Anmeldung: Name und Telefonnummer)</p>" +
				"<p>2. Schritt –  Strandwächter ansprechen</p>" +
				"<p>3. Schritt – Strandwächter über die Absicht, SmartAlert anzufordern, in Kenntnis setzen.4. Schritt – Strandwächter bestätigt die Registrierung und der Nutzer bekommt eine SMS-Nachricht auf seinem Mobiltelefon mit der Bestätigung der Vergabe des SmartAlert-Armbandes. </p>" +
				"<p>5. Schritt - Die Benutzung des Service ist kostenlos. Bei Ausgabe des Armbandes wird eine Kaution in Höhe von 20€ erhoben, die bei Rückgabe erstattet wird.</p>" +
				"<p>6. Schritt – Der Nutzer ist verpflichtet, das  SmartAlert-Armband am Handgelenk zu tragen.</p>" +
				"<p>7. Schritt – Nach Rückgabe des Armbandes an den Strandwächter erhalten Sie eine SMS-Nachricht auf ihrem Mobiltelefon zur Bestätigung.";
		
		RESTAURANT_INFO = "HORÀRIO\n\nDomingo a quinta das 12h00 às 00h00\nSexta, sábado e véspera de feriado das 12h00 à 01h00";
		
		RESTAURANT_MENU = "COUVERT\nGrissini(par) + Olive marinate\nGrissini(extra /par)\nOlives (extra)\n\nPane all'aglio con formaggio\netc\netc\netc";
	
		
		// The German steps name a phone number as login data, as the Italian ones do.
		PARKING_INFO = "Dieser Service steht nur am Strand von Carcavelos zur Verfügung. </p>" +
				"<p>Das SmartUnlock-System ermöglicht Inhabern eines europäischen Parkausweises für Personen mit Behinderung, einen Parkplatz für Personen mit eingeschränkter Mobilität an Stränden freizuschalten, an denen dieser Service verfügbar ist.  </p>" +
				"<p>Die Benutzung dieses Services entbindet den Nutzer nicht von seiner Pflicht, die Verkehrsregeln zu beachten und die Parkgebühren nach dem jeweils gültigen Tarif zu entrichten. </p>" +
				"<p>So können Sie das SmartUnlock-System benutzen:</p>" +
				"<p>1. Schritt – Anmeldung in der Applikation vornehmen (erforderliche Daten zur Anmeldung: Name und Telefonnummer)</p>" +
				"<p>2. Schritt - In der Applikation  verfügbare Plätze feststellen </p>" +
				"<p>3. Schritt – Am gewünschten Parkplatz in der Applikation die Schaltfläche „parken“ betätigen zum automatischen Absenken der Barriere.";
		
		PARKING_INFO_BOTTOM = "Nähere Informationen erhalten Sie bei der Marlin Trust über die Internet-Adresse: info@marlintrust.example";
	
		
		LOGIN_TEXT = "Für die Aktivierung eines Parkplatzes oder zum Anmieten eines Sonnendachs richten Sie  bitte ein Konto ein und  melden sich an";
		
		LOGIN_CREATE_ACCOUNT = "Konto erstellen";
		LOGIN_LOGIN = "Anmeldung";
		LOGIN_NAME = "Name";
		LOGIN_EMAIL = "E-mail";
		LOGIN_PASSWORD = "Passwort";
		LOGIN_PASSWORD_CONFIRM = "Passwort bestätigen";
		LOGIN_RECOVER = "Passwort vergessen";
		LOGIN_RECOVER_TEXT = "Bitte geben Sie die E-Mail-Adresse ein, die mit ihrem Konto verbunden ist.\nSie erhalten eine E-Mail mit einem Link zur  Eingabe des neuen Passworts.";
		LOGIN_SEND = "Senden";
		LOGIN_CONTINUE = "Weiter";
		LOGIN_ACCEPT_DISCLAMER ="Ich habe die Geschäftsbedingungen gelesen und akzeptiere diese";
		
		NO_NETWORK_AVAILABLE = "Keine Internetverbindung";
		ALERT_TITLE_MESSAGE = "Warnung";
		INFO_TITLE_MESSAGE = "Information";
		FLAG_INFO = "Gehisste Flagge";
		
		ALERT_FIELDS_EMPTY = "Bitte die Felder ausfüllen";
		ALERT_PASSWORDS_NOT_MATCH = "Passwörter stimmen nicht überein";
		ALERT_CREATE_USER_FAILED = "Das Konto konnte nicht erstellt werden";
		ALERT_CREATE_USER_OK = "Prüfen Sie bitte ihre E-Mail, um die Kontoeinrichtung fertig zu stellen";
		ALERT_LOGIN_NOK = "Die Anmeldung ist nicht möglich";
		ALERT_PASSWORD_RESET_NOK = "Das Passwort konnte nicht  neu erstellt werden";
		ALERT_PASSWORD_RESET_OK = "Es wurde eine E-Mail zur Neuerstellung des Passworts versandt";
		
		SHADES_AVAILABLE = "Sonnendächer verfügbar";
		SHADES_DATE = "Datum";
		SHADES_PERIOD = "Dauer";
		SHADES_SHADE_TYPE = "Art des Sonnendachs";
		SHADES_CHOOSE_LOCATION = "Ort auswählen";
		SHADES_EXTRA_CHAIR = "Zusätzliche Liegestühle";
		SHADES_CONFIRM = " Bestätigen";
		SHADES_HALF_MORNING = "1/2 Tag - Vormittag";
		SHADES_HALF_AFTERNOON = "1/2 Tag - Nachmittag";
		SHADES_ALL_DAY = "Ganzer Tag";
		SHADES_ALL_WEEK = "Woche";
		
		SHADES_TYPE_SHADE = "1 PALHOTA";
		SHADES_TYPE_AWNING_ONE_CHAIR = "Sonnendach und 1 Liegestuhl"; 
		SHADES_TYPE_AWNING_TWO_CHAIR = "Sonnendach und 2 Liegestühle";
		
		SHADES_NOT_AVAILABLE = "Sonnendach nicht verfügbar";
	
		SHADES_MB = "Zahlungsreferenz erstellen";
		SHADE = "Sonnendach";
		SHADE_TOTAL_TO_PAY = "Zu zahlen";
		
		VCONNECT_DEVICE_LIST = "Lista de Equipamentos";
		
		// These are the last assignments of the method. The beach-occupation group gets the same
		// Portuguese text as in the declarations and in every other localize_ method.
		BEACH_OCCUPATION_QUESTION_LABEL = "A ocupação da praia é ";
		BEACH_OCCUPATION_YES_LABEL = "Sim";
		BEACH_OCCUPATION_NO_LABEL = "Não";
		BEACH_OCCUPATION_THANK_YOU = "Obrigado pelo seu\ncontributo :)";
		BEACH_OCCUPATION_RANKINGS = "Ver as praias com mais confirmações\nde utilizadores de hoje";
		BEACH_OCCUPATION_LIST_RANKINGS_I = "As";
		BEACH_OCCUPATION_LIST_RANKINGS_II = "Praias do dia de hoje\ncom mais contributos!";
		MAIN_MENU_RANKINGS = "Praias com mais contributos";
		BEACH_OCCUPATION_LEAVE_VOTE = "Pode dar o seu contributo\nconfirmando a informação do\nestado da ocupação da praia.";
}
	
}
