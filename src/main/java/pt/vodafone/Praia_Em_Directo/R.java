package pt.vodafone.Praia_Em_Directo;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034865;

        private color() {
        }
    }

    public static final class drawable {
        public static int abc_background_android = 2131165227;
        public static int abecedario = 2131165305;
        public static int abecedario_retina = 2131165306;
        public static int acessibilidade = 2131165307;
        public static int acessibilidade_seleccionado = 2131165308;
        public static int aluguer_data = 2131165309;
        public static int aluguer_escolher_localizacao = 2131165310;
        public static int aluguer_tipo_toldo = 2131165311;
        public static int back = 2131165314;
        public static int back_gray = 2131165315;
        public static int back_on = 2131165316;
        public static int back_on_retina = 2131165317;
        public static int back_retina = 2131165318;
        public static int background_top_praias_2024 = 2131165319;
        public static int bandeira_amarela = 2131165320;
        public static int bandeira_amarela_retina = 2131165321;
        public static int bandeira_verde = 2131165322;
        public static int bandeira_verde_retina = 2131165323;
        public static int bandeira_vermelha = 2131165324;
        public static int bandeira_vermelha_retina = 2131165325;
        public static int bandeiras_sem_vigilancia = 2131165326;
        public static int bandeiras_ver = 2131165327;
        public static int bandeiras_ver_retina = 2131165328;
        public static int barra_menu = 2131165329;
        public static int barra_menu_phone_retina = 2131165330;
        public static int barra_menu_retina = 2131165331;
        public static int barra_pesquisa = 2131165332;
        public static int barra_pesquisa_retina = 2131165333;
        public static int barra_pesquisa_white = 2131165334;
        public static int barra_pesquisa_white_retina = 2131165335;
        public static int beach_label = 2131165336;
        public static int beach_occupancy_background = 2131165337;
        public static int beach_occupancy_background_with_image = 2131165338;
        public static int boia_mares = 2131165339;
        public static int bot_ajuda = 2131165340;
        public static int bot_apagar = 2131165341;
        public static int botao_ajuda = 2131165342;
        public static int botao_ajuda_retina = 2131165343;
        public static int botao_fechar = 2131165344;
        public static int botao_menu = 2131165345;
        public static int botao_menu_retina = 2131165346;
        public static int botao_seleccao = 2131165347;
        public static int botao_tipo_aluguer = 2131165348;
        public static int botao_voltar = 2131165349;
        public static int bottom_redbar = 2131165350;
        public static int bussola = 2131165359;
        public static int bussola_retina = 2131165360;
        public static int button_close_2024 = 2131165361;
        public static int button_list_ranking = 2131165362;
        public static int button_top_2024 = 2131165363;
        public static int button_votar_2024 = 2131165364;
        public static int cancel_button = 2131165365;
        public static int chair = 2131165366;
        public static int charts = 2131165367;
        public static int charts_on = 2131165368;
        public static int charts_on_retina = 2131165369;
        public static int charts_retina = 2131165370;
        public static int close_button = 2131165371;
        public static int close_button_retina = 2131165372;
        public static int compass = 2131165392;
        public static int compass_retina = 2131165393;
        public static int condicoes_gerais_validacao = 2131165394;
        public static int contactos_rest = 2131165395;
        public static int corfirm_button = 2131165396;
        public static int day_back_image = 2131165397;
        public static int def_lingua = 2131165398;
        public static int def_lingua_retina = 2131165399;
        public static int def_notific = 2131165400;
        public static int def_notific_retina = 2131165401;
        public static int def_unidades = 2131165402;
        public static int def_unidades_retina = 2131165403;
        public static int def_vento = 2131165404;
        public static int def_vento_retina = 2131165405;
        public static int delete_favourites = 2131165406;
        public static int dia = 2131165412;
        public static int dia_retina = 2131165413;
        public static int drawer_add_favourites = 2131165414;
        public static int drawer_add_favourites_retina = 2131165415;
        public static int drawer_aluguer_toldos = 2131165416;
        public static int drawer_begin = 2131165417;
        public static int drawer_begin_retina = 2131165418;
        public static int drawer_charts = 2131165419;
        public static int drawer_charts_retina = 2131165420;
        public static int drawer_contributos = 2131165421;
        public static int drawer_favourites = 2131165422;
        public static int drawer_favourites_retina = 2131165423;
        public static int drawer_find = 2131165424;
        public static int drawer_find_retina = 2131165425;
        public static int drawer_info = 2131165426;
        public static int drawer_info_app = 2131165427;
        public static int drawer_info_app_retina = 2131165428;
        public static int drawer_info_retina = 2131165429;
        public static int drawer_linha = 2131165430;
        public static int drawer_linha_retina = 2131165431;
        public static int drawer_map = 2131165432;
        public static int drawer_map_retina = 2131165433;
        public static int drawer_notifications = 2131165434;
        public static int drawer_notifications_retina = 2131165435;
        public static int drawer_parque = 2131165436;
        public static int drawer_restauracao = 2131165437;
        public static int drawer_settings = 2131165438;
        public static int drawer_settings_retina = 2131165439;
        public static int drawer_share = 2131165440;
        public static int drawer_share_retina = 2131165441;
        public static int drawer_tides = 2131165442;
        public static int drawer_tides_retina = 2131165443;
        public static int drawer_vconnect = 2131165444;
        public static int email = 2131165445;
        public static int email_retina = 2131165446;
        public static int ementa = 2131165447;
        public static int empty = 2131165448;
        public static int english = 2131165449;
        public static int english_retina = 2131165450;
        public static int estacionamento_aviso_desbloquear = 2131165451;
        public static int estacionamento_aviso_ocupado = 2131165452;
        public static int estacionamento_carro = 2131165453;
        public static int estacionamento_sem_carro = 2131165454;
        public static int facebook = 2131165455;
        public static int facebook_retina = 2131165456;
        public static int favoritos_mais = 2131165457;
        public static int favoritos_mais_retina = 2131165458;
        public static int favoritos_menos = 2131165459;
        public static int favoritos_menos_retina = 2131165460;
        public static int favoritos_temperatura_agua = 2131165461;
        public static int favoritos_temperatura_ar = 2131165462;
        public static int favourites = 2131165463;
        public static int favourites_add = 2131165464;
        public static int favourites_add_on = 2131165465;
        public static int favourites_add_on_retina = 2131165466;
        public static int favourites_add_retina = 2131165467;
        public static int favourites_background = 2131165468;
        public static int favourites_on = 2131165469;
        public static int favourites_on_retina = 2131165470;
        public static int favourites_retina = 2131165471;
        public static int favourites_tides = 2131165472;
        public static int fb_off = 2131165473;
        public static int fb_off_retina = 2131165474;
        public static int fb_on = 2131165475;
        public static int fb_on_retina = 2131165476;
        public static int footer_acrescentar_aos_favoritos = 2131165477;
        public static int footer_barra_seleccao = 2131165478;
        public static int footer_definicoes = 2131165479;
        public static int footer_facebook = 2131165480;
        public static int footer_favoritos = 2131165481;
        public static int footer_graficos = 2131165482;
        public static int footer_info_app = 2131165483;
        public static int footer_iphone6 = 2131165484;
        public static int footer_iphone6_retina = 2131165485;
        public static int footer_mares = 2131165486;
        public static int footer_partilha = 2131165487;
        public static int footer_servicos = 2131165488;
        public static int footer_voltar = 2131165489;
        public static int french = 2131165490;
        public static int french_retina = 2131165491;
        public static int german = 2131165492;
        public static int german_retina = 2131165493;
        public static int graficos_leg_azul = 2131165496;
        public static int graficos_leg_vermelho = 2131165497;
        public static int header_android = 2131165498;
        public static int header_android_retina = 2131165499;
        public static int header_iphone6 = 2131165500;
        public static int header_iphone6_retina = 2131165501;
        public static int help = 2131165502;
        public static int high_vote = 2131165503;
        public static int hightidemarker = 2131165504;
        public static int hightidemarker_retina = 2131165505;
        public static int horizontalline = 2131165506;
        public static int humidade = 2131165507;
        public static int humidade_retina = 2131165508;
        public static int ic_launcher_background = 2131165513;
        public static int ic_launcher_foreground = 2131165514;
        public static int icon = 2131165523;
        public static int icon_1024 = 2131165524;
        public static int icon_512 = 2131165525;
        public static int icon_afluencia = 2131165526;
        public static int icon_barra_superior = 2131165527;
        public static int icon_barra_superior_retina = 2131165528;
        public static int icon_boia_nova_3 = 2131165529;
        public static int icon_boia_nova_4 = 2131165530;
        public static int icon_boia_nova_retina = 2131165531;
        public static int icon_boia_nova_v2 = 2131165532;
        public static int icon_praia_directo_2024 = 2131165533;
        public static int icon_v2 = 2131165534;
        public static int icon_v3 = 2131165535;
        public static int icon_water_2024 = 2131165536;
        public static int idioma = 2131165537;
        public static int idioma_espanha = 2131165538;
        public static int indce_uv = 2131165539;
        public static int indce_uv_retina = 2131165540;
        public static int indicacao_parque = 2131165541;
        public static int info = 2131165542;
        public static int info_bandeira_amarela = 2131165543;
        public static int info_bandeira_sem_vigilancia = 2131165544;
        public static int info_bandeira_verde = 2131165545;
        public static int info_bandeira_vermelha = 2131165546;
        public static int info_on = 2131165547;
        public static int info_on_retina = 2131165548;
        public static int info_retina = 2131165549;
        public static int informacoes = 2131165550;
        public static int informacoes_rest = 2131165551;
        public static int informacoes_seleccionado = 2131165552;
        public static int information = 2131165553;
        public static int information_on = 2131165554;
        public static int information_on_retina = 2131165555;
        public static int information_retina = 2131165556;
        public static int italian = 2131165557;
        public static int italian_retina = 2131165558;
        public static int leftpositionlines = 2131165559;
        public static int linha_agua = 2131165560;
        public static int linha_mares = 2131165561;
        public static int linhas_lista = 2131165562;
        public static int linhas_lista_retina = 2131165563;
        public static int localizacao = 2131165564;
        public static int localizacao_rest = 2131165565;
        public static int localizacao_seleccionado = 2131165566;
        public static int login_boia = 2131165567;
        public static int login_tablet_text = 2131165568;
        public static int logo_vodafone_2024 = 2131165569;
        public static int low_vote = 2131165570;
        public static int lowtidemarker = 2131165571;
        public static int lowtidemarker_retina = 2131165572;
        public static int lua = 2131165573;
        public static int lua_retina = 2131165574;
        public static int lupa = 2131165575;
        public static int lupa_retina = 2131165576;
        public static int magnify = 2131165589;
        public static int medium_vote = 2131165600;
        public static int menu_lateral_baixo = 2131165601;
        public static int menu_lateral_cima = 2131165602;
        public static int menu_lateral_meio = 2131165603;
        public static int menuicon = 2131165604;
        public static int navigation = 2131165642;
        public static int navigation_on = 2131165644;
        public static int navigation_on_retina = 2131165645;
        public static int navigation_retina = 2131165646;
        public static int night_back_image = 2131165647;
        public static int no = 2131165648;
        public static int noite = 2131165649;
        public static int noite_sobrepor = 2131165650;
        public static int noite_sobrepor_retina = 2131165651;
        public static int notifications_background = 2131165663;
        public static int notifications_button_red = 2131165664;
        public static int occupation_high = 2131165666;
        public static int occupation_high_retina = 2131165667;
        public static int occupation_low = 2131165668;
        public static int occupation_low_retina = 2131165669;
        public static int occupation_medium = 2131165670;
        public static int occupation_medium_retina = 2131165671;
        public static int onda_dir_2023 = 2131165672;
        public static int onda_dta = 2131165673;
        public static int onda_dta_retina = 2131165674;
        public static int onda_esq = 2131165675;
        public static int onda_esq_2023 = 2131165676;
        public static int onda_esq_retina = 2131165677;
        public static int open_drawer = 2131165678;
        public static int open_drawer_retina = 2131165679;
        public static int open_retina = 2131165680;
        public static int parque_acessibilidade = 2131165681;
        public static int parque_acessibilidade_retina = 2131165682;
        public static int portuguese = 2131165683;
        public static int portuguese_retina = 2131165684;
        public static int pressao_atm = 2131165685;
        public static int pressao_atm_retina = 2131165686;
        public static int qualidade_agua = 2131165687;
        public static int qualidade_agua_retina = 2131165688;
        public static int ranking_backgroud = 2131165689;
        public static int rectangulo_bandeiras_de = 2131165690;
        public static int rectangulo_bandeiras_en = 2131165691;
        public static int rectangulo_bandeiras_es = 2131165692;
        public static int rectangulo_bandeiras_fr = 2131165693;
        public static int rectangulo_bandeiras_it = 2131165694;
        public static int rectangulo_bandeiras_pt = 2131165695;
        public static int rectangulo_campos = 2131165696;
        public static int rectangulo_criar_conta = 2131165697;
        public static int rectangulo_direito_periodo_graficos_seleccionado = 2131165698;
        public static int rectangulo_esquerdo_periodo_graficos = 2131165699;
        public static int redbar = 2131165700;
        public static int redbar_retina = 2131165701;
        public static int removefavorite = 2131165702;
        public static int removefavorite_retina = 2131165703;
        public static int restaurant = 2131165704;
        public static int rightpositionlines = 2131165705;
        public static int search_bar = 2131165706;
        public static int search_bar_white = 2131165707;
        public static int selection_service = 2131165708;
        public static int sensor_qualidade_agua_ultima_analise = 2131165709;
        public static int sensor_qualidade_agua_ultima_analise_retina = 2131165710;
        public static int sensor_qualidade_agua_ultimos_quatro_anos = 2131165711;
        public static int sensor_qualidade_agua_ultimos_quatro_anos_retina = 2131165712;
        public static int sensores_linhas_horizontal = 2131165713;
        public static int sensores_linhas_left = 2131165714;
        public static int sensores_linhas_right = 2131165715;
        public static int sensores_linhas_vertical = 2131165716;
        public static int sensors_background = 2131165717;
        public static int services_parking = 2131165718;
        public static int services_restaurant = 2131165719;
        public static int services_shades_info_button = 2131165720;
        public static int services_shades_location_button = 2131165721;
        public static int services_shades_shade_button = 2131165722;
        public static int services_shides = 2131165723;
        public static int services_vconnect = 2131165724;
        public static int servicos_info = 2131165725;
        public static int seta_vento = 2131165726;
        public static int settings = 2131165727;
        public static int settings_on = 2131165728;
        public static int settings_on_retina = 2131165729;
        public static int settings_retina = 2131165730;
        public static int share = 2131165731;
        public static int share_on = 2131165732;
        public static int share_on_retina = 2131165733;
        public static int share_retina = 2131165734;
        public static int sol_meio_dia = 2131165735;
        public static int sol_meio_dia_retina = 2131165736;
        public static int sol_nascente = 2131165737;
        public static int sol_nascente_retina = 2131165738;
        public static int sol_poente = 2131165739;
        public static int sol_poente_retina = 2131165740;
        public static int spanish = 2131165741;
        public static int spanish_retina = 2131165742;
        public static int subtract_button = 2131165743;
        public static int sunrise = 2131165744;
        public static int sunrise_top_menu = 2131165745;
        public static int sunset = 2131165746;
        public static int sunset_top_menu = 2131165747;
        public static int temp_agua = 2131165748;
        public static int temp_agua_fav = 2131165749;
        public static int temp_agua_fav_retina = 2131165750;
        public static int temp_agua_retina = 2131165751;
        public static int temp_ar = 2131165752;
        public static int temp_ar_fav = 2131165753;
        public static int temp_ar_fav_retina = 2131165754;
        public static int temp_ar_retina = 2131165755;
        public static int tide_down_top_menu = 2131165757;
        public static int tide_up_top_menu = 2131165758;
        public static int tides = 2131165759;
        public static int tides_on = 2131165760;
        public static int tides_on_retina = 2131165761;
        public static int tides_retina = 2131165762;
        public static int title_view_logo_retina = 2131165763;
        public static int titlebar = 2131165764;
        public static int top_ranking = 2131165767;
        public static int twitter = 2131165768;
        public static int twitter_retina = 2131165769;
        public static int umbrella = 2131165770;
        public static int velocidade_vento = 2131165771;
        public static int velocidade_vento_retina = 2131165772;
        public static int vertical_gradient = 2131165773;
        public static int verticalline = 2131165774;
        public static int wave_bottom = 2131165775;
        public static int wave_header = 2131165776;
        public static int yes = 2131165777;

        private drawable() {
        }
    }

    public static final class id {
        public static int main = 2131230965;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_PraiaEmDirecto = 2131755128;
        public static int Theme_PraiaEmDirecto = 2131755634;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int file_paths = 2131886082;
        public static int network_security_config = 2131886083;

        private xml() {
        }
    }
}
